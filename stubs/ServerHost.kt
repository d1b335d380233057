// Stand-in for the server that loads the plug-in.
import org.bukkit.Bukkit
import org.bukkit.Location
import org.bukkit.entity.Player
import org.bukkit.event.entity.EntityToggleGlideEvent
import org.bukkit.event.player.*
import org.bukkit.plugin.java.JavaPlugin
import java.io.File

fun main() {
    val yml = Bukkit::class.java.getResource("/plugin.yml")!!.readText()
    fun key(name: String) = Regex("$name: *(\\S+)").find(yml)!!.groupValues[1]
    (Class.forName(key("main")).getDeclaredConstructor().newInstance() as JavaPlugin).apply { dataFolder = File("plugins/" + key("name")) }.onEnable()
    val call = Bukkit.pluginManager::callEvent
    for (words in generateSequence(::readLine).map { it.split(" ") }) {
        if (words[0] == "tick") { repeat(words[1].toInt()) { Bukkit.tick() }; continue }
        // An unknown name adds a player at 10 64 10 without any join event, whereas a real Bukkit
        // server fires PlayerJoinEvent.
        val player = Bukkit.onlinePlayers.find { it.name == words[1] }
            ?: Player(words[1], Location(Bukkit.getWorld("world"), 10.0, 64.0, 10.0)).also { Bukkit.onlinePlayers += it }
        when (words[0]) {
            "move" -> Location(player.world, words[2].toDouble(), words[3].toDouble(), words[4].toDouble())
                .also { call(PlayerMoveEvent(player, player.location, it)); player.location = it }
            "glide" -> call(EntityToggleGlideEvent(player, words[2] == "on"))
            "quit" -> call(PlayerQuitEvent(player)).also { Bukkit.onlinePlayers -= player }
        }
        println("${player.name}: chestplate ${player.inventory.chestplate?.type}, effects ${player.effects.keys}")
    }
}
