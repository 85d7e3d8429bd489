/*
 * Gives callers a deferred read of the activity's pollingState field. Each invoke returns the
 * value current at that moment, not one captured at construction.
 */
package ui.lambdas;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;

import kotlin.jvm.functions.Function0;

public final class PollingStateGetter implements Function0 {
    public final PollingActivity activity;

    public PollingStateGetter(PollingActivity pollingActivity) {
        this.activity = pollingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.pollingState;
    }
}
