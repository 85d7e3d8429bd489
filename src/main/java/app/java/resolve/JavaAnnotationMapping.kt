/*
 * Adapts a LazyJavaAnnotations into a one-argument function. Each JavaAnnotation given to invoke
 * goes to JavaAnnotationMapper.b between that object's a and c, and the result is returned
 * untyped.
 */
package app.java.resolve

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation

class JavaAnnotationMapping(
    val lazyJavaAnnotations: LazyJavaAnnotations,
) : Function1<JavaAnnotation, Any?> {
    override fun invoke(javaAnnotation: JavaAnnotation): Any? {
        return JavaAnnotationMapper.b(lazyJavaAnnotations.a, javaAnnotation, lazyJavaAnnotations.c)
    }
}
