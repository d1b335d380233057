/*
 * Checks the injection registry: reading an unbound inject delegate throws IllegalStateException,
 * injectOrNull gives null, and binding a second instance of one type throws.
 */
package xyz.vallemex.hubelytras.injection

import kotlin.test.*

class DependencyInjectionTest {
    private class Service

    @Test
    fun `unbound types fail on read, and bind works once`() {
        val service by inject<Service>()
        assertEquals("No bound instance for Service", assertFailsWith<IllegalStateException> { service }.message)
        val none by injectOrNull<Service>()
        assertNull(none)
        Service().bind()
        assertFailsWith<IllegalStateException> { Service().bind() }
    }
}
