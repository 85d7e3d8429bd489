package app.ui.callbacks;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Same body as ViewRefreshCallback: it calls view.navigateUp() and returns Unit.
 */
public final class ViewUpdateCallback implements Function0 {
    public final NavHostController view;

    public ViewUpdateCallback(NavHostController view) {
        this.view = view;
    }

    @Override
    public final Object invoke() {
        view.navigateUp();
        return Unit.INSTANCE;
    }
}
