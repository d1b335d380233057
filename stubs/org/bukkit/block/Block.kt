// Stand-in for the Bukkit server API.
package org.bukkit.block

import org.bukkit.Material
import org.bukkit.World

/**
 * Only DOWN here, unlike Bukkit's full BlockFace set.
 */
enum class BlockFace(val modY: Int) { DOWN(-1) }

class Block(val world: World, val x: Int, val y: Int, val z: Int) {
    val type get() = world.blocks[Triple(x, y, z)] ?: Material.AIR

    fun getRelative(face: BlockFace) = Block(world, x, y + face.modY, z)
}
