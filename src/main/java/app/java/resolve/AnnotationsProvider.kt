/*
 * Each invoke reads the owner's annotations afresh and passes them, with the current value of the
 * context's c, to b on the context's a.q. It returns b's result untyped.
 */
package app.java.resolve

import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext

class AnnotationsProvider(
    val lazyJavaResolverContext: LazyJavaResolverContext,
    val owner: ClassOrPackageFragmentDescriptor,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val annotationMapper = lazyJavaResolverContext.a.q
        val owner = this.owner
        val annotationOwner = owner.getAnnotations()
        return annotationMapper.b(lazyJavaResolverContext.c.value, annotationOwner)
    }
}
