/*
 * Turns off a player's hub elytra when the server reports they stopped gliding, skipping
 * non-player entities and players not tracked in the manager's set.
 */
package xyz.vallemex.hubelytras.listeners

import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.entity.EntityToggleGlideEvent
import xyz.vallemex.hubelytras.HubElytrasPlugin
import xyz.vallemex.hubelytras.injection.inject

class EntityToggleGlideListener : Listener {
    /**
     * HubElytrasPlugin must already be bound with bind(), or inject throws IllegalStateException.
     */
    private val plugin by inject<HubElytrasPlugin>()

    @EventHandler
    fun onEntityToggleGlideEvent(e: EntityToggleGlideEvent) {
        val player = e.entity as? Player ?: return
        //deactivate elytra if they stop gliding
        if (!e.isGliding && plugin.elytrasManager.playersWithElytra.contains(player.uniqueId))
            plugin.elytrasManager.deactivateElytra(player)
    }
}
