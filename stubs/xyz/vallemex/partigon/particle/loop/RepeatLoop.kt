// Stand-in for the particle library.
package xyz.vallemex.partigon.particle.loop

class RepeatLoop(val length: Int)
