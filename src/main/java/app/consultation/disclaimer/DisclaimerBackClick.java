/*
 * Click handler that records the "CreateDisclaimerClickBack" event through the presenter's state
 * handle and then runs the presenter's onConfirm callback.
 */
package app.consultation.disclaimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisclaimerBackClick implements Function0 {

   public final DisclaimerViewModel presenter;

   public DisclaimerBackClick(DisclaimerViewModel presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object invoke() {
      // Logged first, so the event is recorded even if the callback throws.
      presenter.getStateHandle().logEvent("CreateDisclaimerClickBack");
      presenter.getOnConfirm().invoke();
      return Unit.INSTANCE;
   }
}
