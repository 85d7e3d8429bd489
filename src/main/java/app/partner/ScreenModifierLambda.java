/*
 * Replays a RenderBody call on the captured view model with the captured weight modifier. The
 * changed flags stored at construction are reused on each invocation rather than the ones Compose
 * passes in.
 */
package app.partner;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenModifierLambda implements Function2 {
   public final InsuranceScreenViewModel receiver;
   public final LayoutWeightElement modifier;
   public final int changed;

   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).getClass();
      // Bit 0 is forced on before the update. For example, a stored value of 6 becomes 6 | 1 = 7,
      // and 7 also stays 7.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      this.receiver.RenderBody(this.modifier, composer, changedFlags);
      return Unit.INSTANCE;
   }

   public ScreenModifierLambda(InsuranceScreenViewModel receiver, LayoutWeightElement modifier, int changed) {
      this.receiver = receiver;
      this.modifier = modifier;
      this.changed = changed;
   }
}
