// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java

import org.bukkit.Bukkit
import java.io.File

open class JavaPlugin {
    val server = Bukkit
    lateinit var dataFolder: File

    // Copies a resource of the jar into the data folder
    fun saveResource(path: String, replace: Boolean) {
        val file = File(dataFolder, path)
        if (replace || !file.exists()) file.apply { parentFile.mkdirs() }.writeBytes(javaClass.getResource("/$path")!!.readBytes())
    }

    open fun onEnable() {}
}
