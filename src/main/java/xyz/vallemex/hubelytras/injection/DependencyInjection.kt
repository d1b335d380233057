package xyz.vallemex.hubelytras.injection

import xyz.vallemex.hubelytras.util.Delegate

/**
 * Registry keyed by exact class; one instance per class, and a subtype never matches its
 * supertype's key.
 */
object DependencyInjection {
    @PublishedApi
    internal val boundObjects = mutableMapOf<Class<*>, Any>()
}

/**
 * Inject a bound value lazily.
 * @throws IllegalStateException - if T is not bound
 */
inline fun <reified T> inject() = Delegate {
    // The lookup runs on first access, so a missing binding fails there, not at construction.
    checkNotNull(DependencyInjection.boundObjects[T::class.java]) { "No bound instance for ${T::class.java.simpleName}" } as T
}

/**
 * Gives null when T is unbound.
 */
inline fun <reified T> injectOrNull() = Delegate {
    DependencyInjection.boundObjects[T::class.java]?.let { it as T }
}

/**
 * Bind T to this, so you can later inject it by calling inject<T>() or injectOrNull<T>()
 * @throws IllegalStateException - if type is already bound
 */
inline fun <reified T: Any> T.bind() = apply {
    // putIfAbsent keeps the first binding; a second bind of the same class throws instead of
    // replacing it.
    if (DependencyInjection.boundObjects.putIfAbsent(T::class.java, this) != null)
        throw IllegalStateException("Attempt to bind already bound type ${T::class.java.simpleName}")
}
