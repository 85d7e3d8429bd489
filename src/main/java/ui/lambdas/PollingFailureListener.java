/*
 * On invoke, it cancels polling only when the state's pollingState is InfoBlockLambda.Failed. In
 * that case it takes the activity's PollingViewModel and calls handleCancel. Any other state does
 * nothing, and it returns Unit.
 */
package ui.lambdas;

import core.support.MutableState2;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PollingFailureListener implements Function0 {
    public final PollingActivity activity;
    public final MutableState2 state;

    public PollingFailureListener(PollingActivity pollingActivity, MutableState2 mutableState2) {
        this.activity = pollingActivity;
        this.state = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // This is a reference comparison, so only that exact instance triggers the cancel.
        if (((SocialSecurityNoState) this.state.getValue()).pollingState == InfoBlockLambda.Failed) {
            ((PollingViewModel) this.activity.viewModel.getValue()).handleCancel();
        }
        return Unit.INSTANCE;
    }
}
