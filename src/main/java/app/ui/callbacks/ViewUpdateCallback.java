package app.ui.callbacks;

import U2.V_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Same body as ViewRefreshCallback: it calls view.u() and returns Unit.
 */
public final class ViewUpdateCallback implements Function0 {
    public final V_2 view;

    public ViewUpdateCallback(V_2 view) {
        this.view = view;
    }

    @Override
    public final Object invoke() {
        view.u();
        return Unit.INSTANCE;
    }
}
