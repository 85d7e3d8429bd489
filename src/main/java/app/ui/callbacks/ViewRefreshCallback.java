package app.ui.callbacks;

import U2.V_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each invoke calls view.u() once and returns Unit.
 */
public final class ViewRefreshCallback implements Function0 {
    public final V_2 view;

    public ViewRefreshCallback(V_2 view) {
        this.view = view;
    }

    @Override
    public final Object invoke() {
        view.u();
        return Unit.INSTANCE;
    }
}
