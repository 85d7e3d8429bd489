/*
 * Maps each descriptor to the value its f_5 call returns, as a Function1.
 */
package app.reflect.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

object ContainingDeclarationMapper : Function1<DeclarationDescriptor, Any?> {
    override fun invoke(it: DeclarationDescriptor): Any? =
        it.f_5()
}
