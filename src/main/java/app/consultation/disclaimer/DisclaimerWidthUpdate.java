/*
 * Captures a width and the presenter so that invoking with a composer calls presenter.headline
 * again with that width, then returns Unit.
 */
package app.consultation.disclaimer;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisclaimerWidthUpdate implements Function2 {

   public final DisclaimerViewModel presenter;
   /**
    * Fixed at construction; every invoke passes this same value to headline.
    */
   public final float width;

   public DisclaimerWidthUpdate(DisclaimerViewModel presenter, float width, int arity) {
      this.presenter = presenter;
      this.width = width;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The changedFlags argument is ignored and replaced by updateChangedFlags(1).
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      presenter.headline(width, (Composer) composer, changed);
      return Unit.INSTANCE;
   }
}
