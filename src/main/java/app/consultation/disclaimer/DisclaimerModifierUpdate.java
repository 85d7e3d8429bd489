package app.consultation.disclaimer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisclaimerModifierUpdate implements Function2 {

   public final DisclaimerViewModel presenter;
   public final Modifier modifier;

   public DisclaimerModifierUpdate(DisclaimerViewModel presenter, Modifier modifier, int arity) {
      this.presenter = presenter;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      int changed = N0_2.a(1);
      presenter.card(modifier, (Composer) composer, changed);
      return Unit.INSTANCE;
   }
}
