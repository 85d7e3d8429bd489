/*
 * Lets Compose call InsuranceScreenViewModel.RenderScreen again with a new Composer. Each call
 * uses flags from updateChangedFlags(1) and only type-checks the incoming changed value.
 */
package app.partner;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenUpdateLambda implements Function2 {
   public final InsuranceScreenViewModel receiver;

   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).getClass();
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      this.receiver.RenderScreen(changed, composer);
      return Unit.INSTANCE;
   }

   public ScreenUpdateLambda(InsuranceScreenViewModel receiver, int changed) {
      this.receiver = receiver;
   }
}
