/*
 * Spawns a looping END_ROD display at one fixed location from six copies of one circling particle.
 * startParticle gets a fresh builder from createBuilder for each copy, adds that copy's rotations,
 * and collects the built particles into one multi-particle, which it starts at the end. The copies
 * differ only in their Y angle and, for the second three, an added Z flip.
 */
package xyz.vallemex.hubelytras.particle

import org.bukkit.Location
import org.bukkit.Particle
import xyz.vallemex.partigon.particle.MultiParticle
import xyz.vallemex.partigon.particle.SingularParticle
import xyz.vallemex.partigon.particle.envelope.EnvelopeGroup
import xyz.vallemex.partigon.particle.envelope.wrapper.CircleEnvelopeWrapper
import xyz.vallemex.partigon.particle.location.ConstantLocation
import xyz.vallemex.partigon.particle.loop.RepeatLoop
import xyz.vallemex.partigon.util.Utils
import xyz.vallemex.partigon.util.rotation.RotationOptions
import xyz.vallemex.partigon.util.rotation.RotationType

object HubElytraParticle {
    fun startParticle(location: Location) {
        val multiParticleBuilder = MultiParticle.Builder()
        // Three particles spaced 120 degrees apart around the Y axis
        for (i in 0..2) {
            // Each copy gets its own builder, so the rotations added below apply to that copy
            // only.
            val builder = createBuilder(location)
            // For i = 0, 1 and 2 this gives Y angles of 0, 120 and 240 degrees about an all-zero
            // pivot.
            builder.addToGroups(
                RotationOptions(
                    Triple(Utils.getEnvelope(0.0), Utils.getEnvelope(0.0), Utils.getEnvelope(0.0)),
                    Utils.getEnvelope(i * 120.0),
                    RotationType.Y_AXIS
                )
            )
            multiParticleBuilder.add(builder.build())
        }
        // The same three particles, additionally flipped 180 degrees around the Z axis
        for (i in 0..2) {
            val builder = createBuilder(location)
            builder.addToGroups(
                RotationOptions(
                    Triple(Utils.getEnvelope(0.0), Utils.getEnvelope(0.0), Utils.getEnvelope(0.0)),
                    Utils.getEnvelope(i * 120.0),
                    RotationType.Y_AXIS
                )
            )
            // This is listed after the Y rotation, so the copy for i = 1 carries 120 degrees about
            // Y and then 180 degrees about Z.
            builder.addToGroups(
                RotationOptions(
                    Triple(Utils.getEnvelope(0.0), Utils.getEnvelope(0.0), Utils.getEnvelope(0.0)),
                    Utils.getEnvelope(180.0),
                    RotationType.Z_AXIS
                )
            )
            multiParticleBuilder.add(builder.build())
        }
        // No copy is started on its own; all six start together here.
        multiParticleBuilder.build().start()

    }
    /**
     * Returns the builder unbuilt so callers can still add rotation groups.
     */
    private fun createBuilder(location: Location): SingularParticle.Builder {
        val builder = SingularParticle.Builder()
        builder.setParticleType(Particle.END_ROD)
        builder.setOriginLocation(ConstantLocation(location))
        builder.add(
            CircleEnvelopeWrapper.circleEnvelopeGroup(
                EnvelopeGroup.EnvelopeGroupType.POSITION,
                Pair(Utils.getEnvelope(0.0), Utils.getEnvelope(0.0)),
                Utils.getEnvelope(3.0),
                RepeatLoop(100)
            )
        )
        // This uses the same radius-3 circle as the position, turned 180 degrees about Y, so the
        // offset comes from the opposite side of the circle.
        builder.add(
            CircleEnvelopeWrapper.circleEnvelopeGroup(
                EnvelopeGroup.EnvelopeGroupType.OFFSET,
                Pair(Utils.getEnvelope(0.0), Utils.getEnvelope(0.0)),
                Utils.getEnvelope(3.0),
                RepeatLoop(100),
                listOf(
                    RotationOptions(
                        Triple(Utils.getEnvelope(0.0), Utils.getEnvelope(0.0), Utils.getEnvelope(0.0)),
                        Utils.getEnvelope(180.0),
                        RotationType.Y_AXIS
                    )
                )
            )
        )
        builder.setExtra(Utils.getEnvelope(0.05))
        return builder
    }
}
