/*
 * Looks up the Boolean primitive type from the given KotlinBuiltIns and returns it.
 */
package app.talvovia

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.types.SimpleType

object BooleanTypeProvider : (KotlinBuiltIns) -> SimpleType {
    override fun invoke(ins: KotlinBuiltIns): SimpleType {
        val type = ins.s(PrimitiveType.BOOLEAN)
        // A null lookup never escapes: it calls KotlinBuiltIns.a and then throws
        // NullPointerException.
        if (type == null) {
            KotlinBuiltIns.a(64)
            throw NullPointerException()
        }
        return type
    }
}
