package app.partner;

import core.support.ChangedFlags;
import support.UiComposer;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-renders the body with the captured weight modifier, keeping the
 * caller's flags.
 */
public final class ScreenModifierLambda implements Function2 {
   public final InsuranceScreenViewModel receiver;
   public final LayoutWeightElement modifier;
   public final int changed;

   public Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      ((Number)changedArg).getClass();
      // Forces the lowest bit on while keeping the stored bits. For example, changed 6 becomes 7,
      // and 7 stays 7.
      int changedFlags = ChangedFlags.update(this.changed | 1);
      this.receiver.RenderBody(this.modifier, composer, changedFlags);
      return Unit.INSTANCE;
   }

   public ScreenModifierLambda(InsuranceScreenViewModel receiver, LayoutWeightElement modifier, int changed) {
      this.receiver = receiver;
      this.modifier = modifier;
      this.changed = changed;
   }
}
