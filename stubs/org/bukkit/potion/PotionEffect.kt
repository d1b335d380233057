// Stand-in for the Bukkit server API.
package org.bukkit.potion

enum class PotionEffectType { LEVITATION }

data class PotionEffect(val type: PotionEffectType, val duration: Int, val amplifier: Int)
