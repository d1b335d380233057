// Stand-in for the particle library.
package xyz.vallemex.partigon.particle.envelope

import xyz.vallemex.partigon.particle.loop.RepeatLoop
import xyz.vallemex.partigon.util.rotation.RotationOptions

class EnvelopeGroup(val type: EnvelopeGroupType, val center: Pair<Double, Double>, val radius: Double, val loop: RepeatLoop, val rotations: MutableList<RotationOptions>) {
    enum class EnvelopeGroupType { POSITION, OFFSET }

    override fun toString() = "$type centre $center radius $radius loop ${loop.length} rotated $rotations"
}
