package app.consultation.disclaimer;

import androidx.compose.runtime.Composer;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisclaimerWidthUpdate implements Function2 {

   public final DisclaimerViewModel presenter;
   public final float width;

   public DisclaimerWidthUpdate(DisclaimerViewModel presenter, float width, int arity) {
      this.presenter = presenter;
      this.width = width;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      int changed = N0_2.a(1);
      presenter.headline(width, (Composer) composer, changed);
      return Unit.INSTANCE;
   }
}
