/*
 * Compose restart lambda shared by two screens: the kind chosen at construction decides whether
 * the stored target is redrawn as a MainScreen or as a PaymentFlowViewModel. The composer arrives
 * as the first argument, and the second argument is read and ignored.
 */
package app.attachment.state;

import checkout.PaymentFlowViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    /**
     * The first int is not stored; only kind and target are kept.
     */
    public DispatchLambda(int unused, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int flags = this.kind;
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // Kind 0 goes to MainScreen.drawMainScreen, and any other value, not only 1, goes to
        // renderItemList. A target of the wrong class fails with ClassCastException.
        switch(flags) {
            case 0:
                // Flags are rebuilt from the constant 1, so none of the caller's changed state
                // carries over.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MainScreen mainScreen = (MainScreen) target;
                mainScreen.drawMainScreen(updatedFlags, composer);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                PaymentFlowViewModel viewModel = (PaymentFlowViewModel) target;
                viewModel.renderItemList(updatedFlags2, composer);
                return Unit.INSTANCE;
        }
    }
}
