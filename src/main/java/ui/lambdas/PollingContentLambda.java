/*
 * Restart lambda for SsnEvent.PollingContent. It passes the stored view model and modifier with
 * the Composer from its first argument. The second argument is unboxed and ignored.
 */
package ui.lambdas;

import core.support.ChangedFlags;
import core.support.Composer;

import androidx.compose.ui.Modifier;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PollingContentLambda implements Function2 {
    public final PollingViewModel viewModel;
    public final Modifier modifier;

    public PollingContentLambda(PollingViewModel pollingViewModel, Modifier modifier, int i) {
        this.viewModel = pollingViewModel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from constant 1, not from a stored value, so every restart passes the
        // same flags.
        int iUpdateChangedFlags = ChangedFlags.updateChangedFlags(1);
        SsnEvent.PollingContent(this.viewModel, this.modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
