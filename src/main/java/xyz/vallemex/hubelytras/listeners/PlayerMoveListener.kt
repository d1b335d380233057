/*
 * Ends elytra flight for a tracked player once the block directly under the move's destination is
 * not air, unless the player has levitation.
 */
package xyz.vallemex.hubelytras.listeners

import org.bukkit.Material
import org.bukkit.block.BlockFace
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerMoveEvent
import org.bukkit.potion.PotionEffectType
import xyz.vallemex.hubelytras.HubElytrasPlugin
import xyz.vallemex.hubelytras.injection.inject

class PlayerMoveListener : Listener {
    private val plugin by inject<HubElytrasPlugin>()

    @EventHandler
    fun onPlayerMoveEvent(e: PlayerMoveEvent) {
        val player = e.player
        // Returning early for untracked players skips the block lookup on most move events.
        if (!plugin.elytrasManager.playersWithElytra.contains(player.uniqueId))
            return

        //deactivate if the block below the player is not air (unless they have levitation effect)
        if (e.to.block.getRelative(BlockFace.DOWN).type != Material.AIR && !player.hasPotionEffect(PotionEffectType.LEVITATION))
            plugin.elytrasManager.deactivateElytra(player)
    }
}
