// Stand-in for the Bukkit server API.
package org.bukkit

import org.bukkit.block.Block
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener

object Bukkit {
    // One world, floored at y = 63
    val worlds = mapOf("world" to World("world").apply { for (x in -20..20) for (z in -20..20) blocks[Triple(x, 63, z)] = Material.STONE })
    val onlinePlayers = mutableListOf<Player>()
    val pluginManager = PluginManager()
    val scheduler = Scheduler()

    fun getWorld(name: String) = worlds[name]

    // One tick: the due tasks, then potion effects counted down, dropping spent ones
    fun tick() {
        scheduler.tasks.forEach { it() }
        for (player in onlinePlayers) {
            player.effects.replaceAll { _, effect -> effect.copy(duration = effect.duration - 1) }
            player.effects.values.removeIf { it.duration <= 0 }
        }
    }
}

class PluginManager {
    private val listeners = mutableListOf<Listener>()

    fun registerEvents(listener: Listener, plugin: Any) { listeners += listener }

    // Calls each @EventHandler method that takes this event's class
    fun callEvent(event: Any) = listeners.forEach { listener ->
        listener.javaClass.methods.filter { it.isAnnotationPresent(EventHandler::class.java) && it.parameterTypes[0] == event.javaClass }
            .forEach { it.invoke(listener, event) }
    }
}

class Scheduler {
    // Each task counts down to its next run
    val tasks = mutableListOf<() -> Unit>()

    fun runTaskTimer(plugin: Any, task: Runnable, delay: Long, period: Long) {
        var wait = delay
        tasks += { if (wait-- <= 0) task.run().also { wait = period - 1 } }
    }
}

enum class Material { AIR, ELYTRA, STONE }

enum class Particle { END_ROD }

// Its solid blocks by position; the rest is air
class World(val name: String) {
    val blocks = mutableMapOf<Triple<Int, Int, Int>, Material>()
}

class Location(world: World?, val x: Double, val y: Double, val z: Double, val yaw: Float = 0f, val pitch: Float = 0f) {
    /**
     * A null world throws here, unlike Bukkit, which allows it.
     */
    val world = world!!
    val block get() = Block(world, Math.floor(x).toInt(), Math.floor(y).toInt(), Math.floor(z).toInt())

    /**
     * Ignores the worlds, unlike Bukkit, which throws when they differ.
     */
    fun distance(other: Location) = Math.hypot(x - other.x, Math.hypot(y - other.y, z - other.z))
}
