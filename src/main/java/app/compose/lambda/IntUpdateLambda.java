/*
 * Keeps an Integer and, on invoke, calls LinkButtonKt.LinkIcon again with it and the given
 * composer, returning Unit.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntUpdateLambda implements Function2 {

   public final Integer value;

   public IntUpdateLambda(Integer value, int arity) {
      this.value = value;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The changedFlags argument plays no part; the constant 1 is used.
      int changed = N0_2.a(1);
      LinkButtonKt.LinkIcon(value, (Composer) composer, changed);
      return Unit.INSTANCE;
   }
}
