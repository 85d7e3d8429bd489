/*
 * Function object that returns each CallableDescriptor it receives unchanged, performing no
 * transformation.
 */
package app.reflect.scope

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

object IdentityCallableSelector : (CallableDescriptor) -> CallableDescriptor {
    override fun invoke(descriptor: CallableDescriptor): CallableDescriptor = descriptor
}
