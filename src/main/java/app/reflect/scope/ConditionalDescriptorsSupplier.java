/*
 * Supplies a list on demand from a StaticScopeForKotlinEnum. When the scope's c field is true, it
 * builds the list with Ce.i_2.i from DescriptorFactory.e(scope.b); otherwise it returns Kotlin's
 * shared empty list.
 */
package app.reflect.scope;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.StaticScopeForKotlinEnum;

public final class ConditionalDescriptorsSupplier
   implements Function0<List<?>> {

   public final StaticScopeForKotlinEnum scope;

   public ConditionalDescriptorsSupplier(StaticScopeForKotlinEnum staticScopeForKotlinEnum) {
      scope = staticScopeForKotlinEnum;
   }

   @Override
   public final List<?> invoke() {
      if (scope.c) {
         return Ce.i_2.i(DescriptorFactory.e(scope.b));
      } else {
         // The false branch returns the shared empty singleton rather than a new list.
         return EmptyList.INSTANCE;
      }
   }
}
