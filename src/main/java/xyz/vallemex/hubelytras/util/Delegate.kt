package xyz.vallemex.hubelytras.util

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Read-only delegate whose value is computed on first access and kept after that
class Delegate<T>(initializer: () -> T) : ReadOnlyProperty<Any?, T> {
    /**
     * lazy defaults to synchronized mode, so the initializer runs at most once, even across
     * threads.
     */
    private val value by lazy(initializer)

    override fun getValue(thisRef: Any?, property: KProperty<*>) = value
}
