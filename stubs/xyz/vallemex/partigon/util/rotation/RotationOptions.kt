// Stand-in for the particle library.
package xyz.vallemex.partigon.util.rotation

enum class RotationType { Y_AXIS, Z_AXIS }

class RotationOptions(center: Triple<Double, Double, Double>, val angle: Double, val type: RotationType) {
    override fun toString() = "$type $angle"
}
