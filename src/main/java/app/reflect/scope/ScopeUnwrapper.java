/*
 * Wraps another scope supplier and runs it on each invoke, nothing cached. If the result is an
 * AbstractScopeAdapter, its h() result is returned instead; any other scope is returned unchanged.
 */
package app.reflect.scope;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.AbstractScopeAdapter;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class ScopeUnwrapper
   implements Function0<MemberScope> {

   public final Function0<? extends MemberScope> source;

   public ScopeUnwrapper(Function0<? extends MemberScope> function0) {
      source = function0;
   }

   @Override
   public final MemberScope invoke() {
      MemberScope scope = source.invoke();
      return scope instanceof AbstractScopeAdapter ?
         ((AbstractScopeAdapter) scope).h() : scope;
   }
}
