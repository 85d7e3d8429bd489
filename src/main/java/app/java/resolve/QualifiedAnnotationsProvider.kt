/*
 * Unlike reading an owner's annotations, invoke passes the fixed additionalAnnotations, with the
 * context's current c value, to b on the context's a.q.
 */
package app.java.resolve

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext

class QualifiedAnnotationsProvider(
    val lazyJavaResolverContext: LazyJavaResolverContext,
    val additionalAnnotations: Annotations,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return lazyJavaResolverContext.a.q.b(lazyJavaResolverContext.c.value, additionalAnnotations)
    }
}
