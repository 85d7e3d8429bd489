/*
 * Function object that returns each SimpleFunctionDescriptor it receives unchanged, performing no
 * transformation or wrapping.
 */
package app.reflect.scope

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

object IdentitySimpleFunctionSelector : (SimpleFunctionDescriptor) -> SimpleFunctionDescriptor {
    override fun invoke(descriptor: SimpleFunctionDescriptor): SimpleFunctionDescriptor = descriptor
}
