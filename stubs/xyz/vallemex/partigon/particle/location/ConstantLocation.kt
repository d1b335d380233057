// Stand-in for the particle library.
package xyz.vallemex.partigon.particle.location

import org.bukkit.Location

class ConstantLocation(val location: Location)
