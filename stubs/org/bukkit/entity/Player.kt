// Stand-in for the Bukkit server API.
package org.bukkit.entity

import org.bukkit.Location
import org.bukkit.inventory.PlayerInventory
import org.bukkit.potion.PotionEffect
import org.bukkit.potion.PotionEffectType
import java.util.UUID

class Player(val name: String, var location: Location) {
    val uniqueId: UUID = UUID.randomUUID()
    val world get() = location.world
    val inventory = PlayerInventory()
    val effects = mutableMapOf<PotionEffectType, PotionEffect>()

    // Replaces an effect of the same type
    fun addPotionEffect(effect: PotionEffect) { effects[effect.type] = effect }

    fun hasPotionEffect(type: PotionEffectType) = type in effects
}
