// Stand-in for the particle library.
package xyz.vallemex.partigon.particle.envelope.wrapper

import xyz.vallemex.partigon.particle.envelope.EnvelopeGroup
import xyz.vallemex.partigon.particle.loop.RepeatLoop
import xyz.vallemex.partigon.util.rotation.RotationOptions

object CircleEnvelopeWrapper {
    fun circleEnvelopeGroup(type: EnvelopeGroup.EnvelopeGroupType, center: Pair<Double, Double>, radius: Double, loop: RepeatLoop, rotations: List<RotationOptions> = listOf()) =
        EnvelopeGroup(type, center, radius, loop, rotations.toMutableList())
}
