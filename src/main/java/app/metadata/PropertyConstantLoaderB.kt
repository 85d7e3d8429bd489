/*
 * Returns whatever the given constants container's b yields when indexed by the member signature,
 * and the lambda's declared result type allows a null result.
 */
package app.metadata

import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationsContainerWithConstants
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature

val PropertyConstantLoaderB: (AnnotationsContainerWithConstants<*, *>, MemberSignature)->Any? = { constants, signature ->
	AbstractBinaryClassAnnotationAndConstantLoader.d
	constants.b[signature]
}
