package xyz.vallemex.hubelytras.managers

import org.bukkit.Material
import org.bukkit.entity.Player
import org.bukkit.inventory.ItemStack
import org.bukkit.potion.PotionEffect
import org.bukkit.potion.PotionEffectType
import java.util.UUID

/**
 * Tracks players by UUID rather than holding Player objects.
 */
class ElytrasManager {
    // Players who have an elytra from the plug-in
    val playersWithElytra = mutableSetOf<UUID>()

    fun activateElytra(player: Player) {
        playersWithElytra += player.uniqueId
        // Overwrites whatever the chestplate slot held.
        player.inventory.chestplate = ItemStack(Material.ELYTRA)
        // Two seconds of lift; the move listener keeps the elytra meanwhile
        player.addPotionEffect(PotionEffect(PotionEffectType.LEVITATION, 40, 9))
    }

    fun deactivateElytra(player: Player) {
        playersWithElytra -= player.uniqueId
        // Clears the slot even for a player who was not tracked.
        player.inventory.chestplate = null
    }
}
