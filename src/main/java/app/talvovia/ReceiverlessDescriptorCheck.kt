/*
 * Accepts every function descriptor: invoke always returns null and ignores its argument.
 */
package app.talvovia

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

object ReceiverlessDescriptorCheck : (FunctionDescriptor) -> Any? {
    override fun invoke(functionDescriptor: FunctionDescriptor): Any? {
        return null
    }
}
