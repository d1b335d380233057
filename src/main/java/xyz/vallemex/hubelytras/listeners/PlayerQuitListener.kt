/*
 * Drops a quitting player's UUID from the manager's elytra set, so the set keeps no entries for
 * players who have left.
 */
package xyz.vallemex.hubelytras.listeners

import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerQuitEvent
import xyz.vallemex.hubelytras.HubElytrasPlugin
import xyz.vallemex.hubelytras.injection.inject

class PlayerQuitListener : Listener {
    private val plugin by inject<HubElytrasPlugin>()

    @EventHandler
    fun onPlayerQuitEvent(e: PlayerQuitEvent) {
        plugin.elytrasManager.playersWithElytra.remove(e.player.uniqueId)
    }
}
