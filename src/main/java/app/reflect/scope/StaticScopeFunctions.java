package app.reflect.scope;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.StaticScopeForKotlinEnum;

public final class StaticScopeFunctions
   implements Function0<List<SimpleFunctionDescriptor>> {

   public final StaticScopeForKotlinEnum scope;

   public StaticScopeFunctions(StaticScopeForKotlinEnum staticScopeForKotlinEnum) {
      scope = staticScopeForKotlinEnum;
   }

   @Override
   public final List<SimpleFunctionDescriptor> invoke() {
      // A new two-element array is built on every call, from DescriptorFactory.f and
      // DescriptorFactory.g applied to the same scope.b, and passed to Ce.i_2.h.
      return Ce.i_2.h(new SimpleFunctionDescriptor[]{
         DescriptorFactory.f(scope.b),
         DescriptorFactory.g(scope.b)
      });
   }
}
