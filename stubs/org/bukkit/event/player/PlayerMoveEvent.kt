// Stand-in for the Bukkit server API.
package org.bukkit.event.player

import org.bukkit.Location
import org.bukkit.entity.Player

/**
 * from is dropped, unlike Bukkit, which keeps it for getFrom.
 */
class PlayerMoveEvent(val player: Player, from: Location, val to: Location)

class PlayerQuitEvent(val player: Player)
