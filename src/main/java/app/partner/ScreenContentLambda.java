/*
 * Wraps InsuranceScreenViewModel.RenderContent so Compose can call it again with a fresh Composer.
 * The caller's changed argument is only type-checked, and the flags always come from
 * updateChangedFlags(1).
 */
package app.partner;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
   public final InsuranceScreenViewModel receiver;

   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).getClass();
      int changed = RecomposeScopeImplKt.updateChangedFlags(1);
      this.receiver.RenderContent(changed, composer);
      return Unit.INSTANCE;
   }

   public ScreenContentLambda(InsuranceScreenViewModel receiver, int changed) {
      this.receiver = receiver;
   }
}
