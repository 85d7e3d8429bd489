package app.consultation.disclaimer;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisclaimerIntUpdate implements Function2 {

   public final DisclaimerViewModel presenter;
   public final int index;

   public DisclaimerIntUpdate(DisclaimerViewModel presenter, int index) {
      this.presenter = presenter;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // index is used as the flags: its lowest bit is set before updateChangedFlags, and dismissButton
      // receives it first.
      int changed = RecomposeScopeImplKt.updateChangedFlags(index | 1);
      presenter.dismissButton((Composer) composer, changed);
      return Unit.INSTANCE;
   }
}
