/*
 * Turns a JavaTypeParameter into a new LazyJavaTypeParameterDescriptor built from the wrapped
 * resolver's state. Parameters missing from the resolver's d map give null. Otherwise a fresh
 * child context is made, and each call builds a new descriptor.
 */
package app.java.resolve

import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter

class TypeParameterResolver(
    val lazyJavaTypeParameterResolver: LazyJavaTypeParameterResolver,
) : Function1<JavaTypeParameter, LazyJavaTypeParameterDescriptor?> {
    override fun invoke(javaTypeParameter: JavaTypeParameter): LazyJavaTypeParameterDescriptor? {
        val typeParameterIndex = lazyJavaTypeParameterResolver.d[javaTypeParameter] ?: return null
        // The new context reuses the resolver's a.a and a.c with this resolver in the middle slot.
        // It is then combined with b's annotations through ContextKt.b.
        val lazyJavaResolverContext = ContextKt.b(
            LazyJavaResolverContext(lazyJavaTypeParameterResolver.a.a, lazyJavaTypeParameterResolver, lazyJavaTypeParameterResolver.a.c),
            lazyJavaTypeParameterResolver.b.getAnnotations(),
        )
        // The stored value is offset by c: with c = 2 and a map value of 1, the descriptor gets
        // index 3.
        val index = lazyJavaTypeParameterResolver.c + typeParameterIndex
        val containingDeclaration = lazyJavaTypeParameterResolver.b
        return LazyJavaTypeParameterDescriptor(lazyJavaResolverContext, javaTypeParameter, index, containingDeclaration)
    }
}
