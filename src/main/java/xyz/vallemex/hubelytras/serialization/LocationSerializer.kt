/*
 * Lets kotlinx.serialization read and write Bukkit Locations by copying them through a private
 * surrogate that stores the world by name.
 */
package xyz.vallemex.hubelytras.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.bukkit.Bukkit
import org.bukkit.Location

object LocationSerializer : KSerializer<Location> {
    // Serializable stand-in for Location, storing the world by name
    @Serializable
    @SerialName("location")
    private class LocationSurrogate(
        val world: String,
        val x: Double,
        val y: Double,
        val z: Double,
        val pitch: Float = 0.0f,
        val yaw: Float = 0.0f
    )

    /**
     * Reusing this descriptor gives the encoded form the surrogate's fields under the serial name
     * "location".
     */
    override val descriptor: SerialDescriptor = LocationSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Location) {
        val surrogate = LocationSurrogate(value.world.name, value.x, value.y, value.z, value.pitch, value.yaw)
        encoder.encodeSerializableValue(LocationSurrogate.serializer(), surrogate)
    }

    override fun deserialize(decoder: Decoder): Location {
        val surrogate = decoder.decodeSerializableValue(LocationSurrogate.serializer())
        // Bukkit's constructor takes yaw before pitch, hence the swapped order. getWorld returns
        // null if no loaded world has the stored name. A missing pitch or yaw decodes as 0.
        return Location(Bukkit.getWorld(surrogate.world), surrogate.x, surrogate.y, surrogate.z, surrogate.yaw, surrogate.pitch)
    }
}
