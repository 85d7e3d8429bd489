package app.consultation.disclaimer;

import app.logging.EventLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisclaimerBackClick implements Function0 {

   public final DisclaimerViewModel presenter;

   public DisclaimerBackClick(DisclaimerViewModel presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object invoke() {
      EventLogger.logEvent((EventLogger) presenter.analytics.eventLogger,
         "CreateDisclaimerClickBack");
      presenter.onBack.invoke();
      return Unit.INSTANCE;
   }
}
