/*
 * Builds a new TypeSubstitutor on each invoke. It takes the TypeSubstitution that g() returns from
 * the wrapped substitutor and passes it to TypeSubstitutor.e, so nothing is cached between calls.
 */
package app.reflect.scope;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class TypeSubstitutorFunction implements Function0<TypeSubstitutor> {

   public final TypeSubstitutor substitutor;

   public TypeSubstitutorFunction(TypeSubstitutor typeSubstitutor) {
      substitutor = typeSubstitutor;
   }

   @Override
   public final TypeSubstitutor invoke() {
      TypeSubstitution substitution = substitutor.g();
      return TypeSubstitutor.e(substitution);
   }
}
