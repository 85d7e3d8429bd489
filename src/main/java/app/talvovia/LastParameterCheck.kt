/*
 * Checks a function descriptor's last value parameter. It returns null when the parameter passes
 * and the message string otherwise.
 */
package app.talvovia

import app.collections.ListUtils
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object LastParameterCheck : (FunctionDescriptor) -> Any? {
    override fun invoke(descriptor: FunctionDescriptor): Any? {
        val valueParameters = descriptor.valueParameters
        val lastParameter = ListUtils.lastOrNull(valueParameters)
        // This passes only a non-null last parameter for which a(...) is false and h0() is null.
        // Every other case returns the message.
        if (lastParameter != null && !DescriptorUtilsKt.a(lastParameter) && lastParameter.h0() == null) {
            return null
        }
        return "last parameter should not have a default value or be a vararg"
    }
}
