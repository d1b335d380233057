/*
 * Enables the plug-in: it copies config.json into the data folder, reads the launch locations from
 * it, registers the glide, move and quit listeners and starts a particle ring at each location. A
 * timer then runs every tick and gives an elytra to each online player who stands near a launch
 * location and is not yet in ElytrasManager's tracked set.
 */
package xyz.vallemex.hubelytras

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.bukkit.Location
import org.bukkit.plugin.java.JavaPlugin
import xyz.vallemex.hubelytras.injection.bind
import xyz.vallemex.hubelytras.listeners.EntityToggleGlideListener
import xyz.vallemex.hubelytras.listeners.PlayerMoveListener
import xyz.vallemex.hubelytras.listeners.PlayerQuitListener
import xyz.vallemex.hubelytras.managers.ElytrasManager
import xyz.vallemex.hubelytras.particle.HubElytraParticle
import xyz.vallemex.hubelytras.serialization.LocationSerializer
import java.io.File

class HubElytrasPlugin : JavaPlugin() {
    val elytrasManager = ElytrasManager()

    @Serializable
    private class Config(val launchLocations: List<@Serializable(with = LocationSerializer::class) Location>)

    override fun onEnable() {
        // The listeners inject the plugin
        bind()
        // Passing false keeps an existing config.json, so any edits to it survive a restart.
        saveResource("config.json", false)
        val launchLocations = Json.decodeFromString<Config>(File(dataFolder, "config.json").readText()).launchLocations
        listOf(EntityToggleGlideListener(), PlayerMoveListener(), PlayerQuitListener()).forEach { server.pluginManager.registerEvents(it, this) }
        launchLocations.forEach(HubElytraParticle::startParticle)
        // Every tick, launch players inside a particle ring
        server.scheduler.runTaskTimer(this, Runnable {
            for (player in server.onlinePlayers)
                // The membership check stops a tracked player from being relaunched every tick
                // while they stay in the ring. A player at x 3.4 is 2.9 blocks from a launch point
                // at 0.5, so they are launched; a player at 3.6 is 3.1 blocks away, so they are
                // not.
                if (player.uniqueId !in elytrasManager.playersWithElytra
                    && launchLocations.any { it.world == player.world && it.distance(player.location) <= 3 })
                    elytrasManager.activateElytra(player)
        }, 0, 1)
    }
}
