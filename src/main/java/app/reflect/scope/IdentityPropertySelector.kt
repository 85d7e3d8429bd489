/*
 * Function object that returns each PropertyDescriptor it receives unchanged, performing no
 * transformation.
 */
package app.reflect.scope

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

object IdentityPropertySelector : (PropertyDescriptor) -> PropertyDescriptor {
    override fun invoke(descriptor: PropertyDescriptor): PropertyDescriptor = descriptor
}
