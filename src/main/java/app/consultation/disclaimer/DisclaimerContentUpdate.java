package app.consultation.disclaimer;

import androidx.compose.runtime.Composer;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisclaimerContentUpdate implements Function2 {

   public final DisclaimerViewModel presenter;

   public DisclaimerContentUpdate(DisclaimerViewModel presenter, int arity) {
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      int changed = N0_2.a(1);
      presenter.iconRow(changed, (Composer) composer);
      return Unit.INSTANCE;
   }
}
