/*
 * Returns the given KotlinBuiltIns' unitType as it is, with no null check before returning.
 */
package app.talvovia

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.SimpleType

object UnitTypeProvider : (KotlinBuiltIns) -> SimpleType {
    override fun invoke(ins: KotlinBuiltIns): SimpleType {
        val type = ins.unitType
        return type
    }
}
