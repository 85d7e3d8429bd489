/*
 * Builds PollingViewModel.Args from the activity's launch arguments. It copies clientSecret,
 * initialDelayInSeconds and maxAttempts as they are. It turns timeoutInSeconds and
 * intervalInSeconds into kotlin Durations measured in seconds.
 */
package ui.lambdas;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class PollingArgsFactory implements Function0 {
    public final PollingActivity activity;

    public PollingArgsFactory(PollingActivity pollingActivity) {
        this.activity = pollingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int classInit = PollingActivity.classInit;
        String clientSecret = this.activity.getArgs().clientSecret;
        Duration.Companion companion = Duration.Companion;
        // Example: timeoutInSeconds 300 gives a Duration of 5 minutes; the long holds the packed
        // Duration value, not a count of seconds.
        long timeout = DurationKt.toDuration(this.activity.getArgs().timeoutInSeconds, DurationUnit.SECONDS);
        long interval = DurationKt.toDuration(this.activity.getArgs().intervalInSeconds, DurationUnit.SECONDS);
        // The initial delay stays a plain int of seconds; only timeout and interval become
        // Durations.
        int initialDelayInSeconds = this.activity.getArgs().initialDelayInSeconds;
        int maxAttempts = this.activity.getArgs().maxAttempts;
        // The constructor order is secret, timeout, interval, initial delay, then max attempts.
        return new PollingViewModel.Args(clientSecret, timeout, interval, initialDelayInSeconds, maxAttempts);
    }
}
