/*
 * Ignores the string; each call returns getAndIncrement on the registry's field b.
 */
package app.talvovia

import kotlin.reflect.jvm.internal.impl.util.TypeRegistry

class TypeIdGenerator(private val registry: TypeRegistry) : (String) -> Int {
    override fun invoke(it: String): Int {
        return registry.b.getAndIncrement()
    }
}
