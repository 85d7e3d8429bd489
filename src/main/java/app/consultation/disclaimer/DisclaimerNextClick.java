/*
 * Click handler that logs "CreateDisclaimerClickNext" through the presenter's state handle and
 * then runs the presenter's onDismiss callback.
 */
package app.consultation.disclaimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisclaimerNextClick implements Function0 {

   public final DisclaimerViewModel presenter;

   public DisclaimerNextClick(DisclaimerViewModel presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object invoke() {
      // Logged before the callback runs, so the event is recorded even if onDismiss throws.
      presenter.getStateHandle().logEvent("CreateDisclaimerClickNext");
      presenter.getOnDismiss().invoke();
      return Unit.INSTANCE;
   }
}
