/*
 * Round-trips a Location through LocationSerializer and JSON, keeping its coordinates, yaw and
 * pitch. The world comes back as the same World object, and JSON without yaw and pitch decodes
 * both as 0.
 */
package xyz.vallemex.hubelytras.serialization

import kotlinx.serialization.json.Json
import org.bukkit.Bukkit
import org.bukkit.Location
import kotlin.test.*

class LocationSerializerTest {
    @Test
    fun `round-trips, pitch and yaw default to 0`() {
        val world = Bukkit.getWorld("world")!!
        val back = Json.decodeFromString(LocationSerializer, Json.encodeToString(LocationSerializer, Location(world, 1.0, 2.0, 3.0, 90f, 45f)))
        val bare = Json.decodeFromString(LocationSerializer, """{"world": "world", "x": 1, "y": 2, "z": 3}""")
        assertEquals(listOf(1.0, 2.0, 3.0, 90f, 45f, 0f, 0f), listOf(back.x, back.y, back.z, back.yaw, back.pitch, bare.yaw, bare.pitch))
        assertSame(world, back.world)
    }
}
