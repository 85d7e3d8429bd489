package app.partner;

import core.support.ChangedFlags;
import support.UiComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback for the whole screen. It differs from ScreenContentLambda only in calling
 * RenderScreen.
 */
public final class ScreenUpdateLambda implements Function2 {
   public final InsuranceScreenViewModel receiver;

   public Object invoke(Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      ((Number)changedArg).getClass();
      // Fixed flag value. changedArg must be a non-null Number but is otherwise ignored.
      int changed = ChangedFlags.update(1);
      this.receiver.RenderScreen(changed, composer);
      return Unit.INSTANCE;
   }

   public ScreenUpdateLambda(InsuranceScreenViewModel receiver, int changed) {
      this.receiver = receiver;
   }
}
