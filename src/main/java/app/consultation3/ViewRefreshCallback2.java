package app.consultation3;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Same body as ViewRefreshCallback: it calls view.navigateUp() and returns Unit.
 */
public final class ViewRefreshCallback2 implements Function0 {
    public final NavHostController view;

    public ViewRefreshCallback2(NavHostController view) {
        this.view = view;
    }

    @Override
    public final Object invoke() {
        view.navigateUp();
        return Unit.INSTANCE;
    }
}
