// Stand-in for the Bukkit server API.
package org.bukkit.event.entity

class EntityToggleGlideEvent(val entity: Any, val isGliding: Boolean)
