/*
 * Runs the plug-in against the stub server. One instance is enabled once in the companion, with
 * stdout captured so that the particle rings printed during onEnable can be compared. Helpers add
 * players to Bukkit.onlinePlayers and fire events through the stub plugin manager, which calls the
 * plug-in's listeners. The plug-in, its tracked set and the player list are shared, so players
 * added by earlier tests stay online.
 */
package xyz.vallemex.hubelytras

import org.bukkit.*
import org.bukkit.entity.Player
import org.bukkit.event.entity.EntityToggleGlideEvent
import org.bukkit.event.player.*
import org.bukkit.potion.PotionEffectType
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import kotlin.io.path.createTempDirectory
import kotlin.test.*

class HubElytrasPluginTest {
    // One plug-in for all tests, launching at world 0.5 64 0.5
    companion object {
        val world = Bukkit.getWorld("world")!!
        val output = ByteArrayOutputStream()
        val plugin = HubElytrasPlugin().apply {
            dataFolder = createTempDirectory().toFile()
            val console = System.out
            System.setOut(PrintStream(output))
            onEnable()
            System.setOut(console)
        }
    }

    private fun join(x: Double, world: World = Companion.world) = Player("P", Location(world, x, 64.0, 0.5)).also { Bukkit.onlinePlayers += it }
    // The timer starts with delay 0, so it runs on the first tick, and a player at the ring centre
    // comes back tracked, wearing an elytra and levitating.
    private fun launched() = join(0.5).also { Bukkit.tick() }
    private fun Player.tracked() = uniqueId in plugin.elytrasManager.playersWithElytra
    private val call = Bukkit.pluginManager::callEvent

    @Test
    fun `launch within 3 blocks in the same world`() {
        // Measured from 0.5, x 3.4 is 2.9 blocks away and x 3.6 is 3.1. The third player is at the
        // centre but in another world, so it fails the world check.
        val players = listOf(join(3.4), join(3.6), join(0.5, World("other")))
        Bukkit.tick()
        assertEquals(listOf(true, false, false), players.map { it.tracked() })
        assertEquals(Material.ELYTRA, players[0].inventory.chestplate?.type)
        assertTrue(players[0].hasPotionEffect(PotionEffectType.LEVITATION))
    }

    @Test
    fun `start saves the config and rings its location`() {
        assertTrue(File(plugin.dataFolder, "config.json").exists())
        // Six printed lines are expected: turns of 0, 120 and 240 about Y, then the same three
        // turns each followed by a Z turn of 180.
        val turns = listOf(0, 120, 240).map { "Y_AXIS $it.0" }.let { it + it.map { y -> "$y, Z_AXIS 180.0" } }
        val circle = "centre (0.0, 0.0) radius 3.0 loop 100 rotated"
        assertEquals(
            turns.joinToString("") { "END_ROD at world 0.5 64.0 0.5: POSITION $circle [$it]; OFFSET $circle [Y_AXIS 180.0, $it]; extra 0.05\n" },
            output.toString()
        )
    }

    @Test
    fun `landing takes the elytra unless levitating or over air`() {
        val player = launched()
        fun moveTo(y: Double) = call(PlayerMoveEvent(player, player.location, Location(world, 0.5, y, 0.5)))
        // Stone lies at y 63 under this spot, so the test expects only the levitation from the
        // launch to keep the elytra here.
        moveTo(64.0)
        assertTrue(player.tracked())
        player.effects.clear()
        moveTo(80.0)
        assertTrue(player.tracked())
        moveTo(64.0)
        assertFalse(player.tracked())
        assertNull(player.inventory.chestplate)
    }

    @Test
    fun `only the end of a glide takes the elytra`() {
        val player = launched()
        call(EntityToggleGlideEvent(player, true))
        assertTrue(player.tracked())
        call(EntityToggleGlideEvent(player, false))
        assertNull(player.inventory.chestplate)
    }

    @Test
    fun `quit drops the player`() {
        val player = launched()
        call(PlayerQuitEvent(player))
        assertFalse(player.tracked())
    }
}
