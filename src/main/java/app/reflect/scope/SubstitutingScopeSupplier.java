/*
 * On invoke, passes the wrapped scope's b, null and 3 to ResolutionScope.DefaultImpls.a and hands
 * that result to scope.h. It returns the result as an Object.
 */
package app.reflect.scope;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.SubstitutingScope;

public final class SubstitutingScopeSupplier implements Function0<Object> {

   public final SubstitutingScope scope;

   public SubstitutingScopeSupplier(SubstitutingScope substitutingScope) {
      scope = substitutingScope;
   }

   @Override
   public final Object invoke() {
      return scope.h(
         ResolutionScope.DefaultImpls.a(scope.b, null, 3));
   }
}
