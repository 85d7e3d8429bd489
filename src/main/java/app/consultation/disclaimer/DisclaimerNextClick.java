package app.consultation.disclaimer;

import app.logging.EventLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisclaimerNextClick implements Function0 {

   public final DisclaimerViewModel presenter;

   public DisclaimerNextClick(DisclaimerViewModel presenter) {
      this.presenter = presenter;
   }

   @Override
   public final Object invoke() {
      EventLogger.logEvent((EventLogger) presenter.analytics.eventLogger,
         "CreateDisclaimerClickNext");
      presenter.onNext.invoke();
      return Unit.INSTANCE;
   }
}
