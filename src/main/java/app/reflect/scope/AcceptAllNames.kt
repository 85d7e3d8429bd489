/*
 * Name predicate that returns true for every name it receives.
 */
package app.reflect.scope

import kotlin.reflect.jvm.internal.impl.name.Name

object AcceptAllNames : (Name) -> Boolean {
    override fun invoke(name: Name): Boolean = true
}
