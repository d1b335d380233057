// Stand-in for the particle library.
package xyz.vallemex.partigon.particle

import org.bukkit.Particle
import xyz.vallemex.partigon.particle.envelope.EnvelopeGroup
import xyz.vallemex.partigon.particle.location.ConstantLocation
import xyz.vallemex.partigon.util.rotation.RotationOptions

class SingularParticle {
    var type: Particle? = null
    var origin: ConstantLocation? = null
    var extra = 0.0
    val groups = mutableListOf<EnvelopeGroup>()

    override fun toString() = origin!!.location.run { "$type at ${world.name} $x $y $z: ${groups.joinToString("; ")}; extra $extra" }

    class Builder {
        private val particle = SingularParticle()

        fun setParticleType(type: Particle) { particle.type = type }
        fun setOriginLocation(origin: ConstantLocation) { particle.origin = origin }
        fun add(group: EnvelopeGroup) { particle.groups += group }
        // Appends the rotation to every group added so far, in order
        fun addToGroups(rotation: RotationOptions) { particle.groups.forEach { it.rotations += rotation } }
        fun setExtra(extra: Double) { particle.extra = extra }
        fun build() = particle
    }
}

class MultiParticle {
    val particles = mutableListOf<SingularParticle>()

    // Prints each particle instead of drawing it
    fun start() = particles.forEach(::println)

    class Builder {
        private val multiParticle = MultiParticle()

        fun add(particle: SingularParticle) { multiParticle.particles += particle }
        fun build() = multiParticle
    }
}
