package xyz.vallemex.hubelytras.injection

/**
 * Registry keyed by exact class; one instance per class, and a subtype never matches its
 * supertype's key.
 */
object DependencyInjection {
    @PublishedApi
    internal val boundObjects = mutableMapOf<Class<*>, Any>()
}
