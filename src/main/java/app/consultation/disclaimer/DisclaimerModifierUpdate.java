/*
 * Pairs the presenter with a Modifier so that invoking with a composer calls presenter.card again
 * with that modifier and returns Unit.
 */
package app.consultation.disclaimer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisclaimerModifierUpdate implements Function2 {

   public final DisclaimerViewModel presenter;
   /**
    * Stored once; each invoke reuses this exact Modifier instance.
    */
   public final Modifier modifier;

   public DisclaimerModifierUpdate(DisclaimerViewModel presenter, Modifier modifier, int arity) {
      this.presenter = presenter;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The incoming flags are discarded; the constant 1 goes through updateChangedFlags.
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      presenter.card(modifier, (Composer) composer, changed);
      return Unit.INSTANCE;
   }
}
