// Stand-in for the particle library.
package xyz.vallemex.partigon.util

object Utils {
    // A constant envelope, which here is just its value
    fun getEnvelope(value: Double) = value
}
