/*
 * Maps each callable member descriptor to what its l extension returns, as a Function1.
 */
package app.reflect.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.l

class OriginalDescriptorMapper() :
    Function1<CallableMemberDescriptor, Any?> {
    override fun invoke(it: CallableMemberDescriptor): Any? =
        it.l()
}
