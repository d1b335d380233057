// Stand-in for the Bukkit server API.
package org.bukkit.event

annotation class EventHandler

interface Listener
