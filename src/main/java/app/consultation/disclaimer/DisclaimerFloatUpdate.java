/*
 * Captures a height and the presenter so that invoking with a composer calls presenter.screen
 * again with that height, then returns Unit.
 */
package app.consultation.disclaimer;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisclaimerFloatUpdate implements Function2 {

   public final DisclaimerViewModel presenter;
   /**
    * Fixed at construction; every invoke passes this same value to screen.
    */
   public final float height;

   public DisclaimerFloatUpdate(DisclaimerViewModel presenter, float height, int arity) {
      this.presenter = presenter;
      this.height = height;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The changedFlags argument is ignored in favour of updateChangedFlags(1).
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      presenter.screen(height, (Composer) composer, changed);
      return Unit.INSTANCE;
   }
}
