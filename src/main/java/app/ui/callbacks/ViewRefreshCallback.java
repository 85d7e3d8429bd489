/*
 * Back-navigation callback that holds a NavHostController.
 */
package app.ui.callbacks;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each invoke calls view.navigateUp() once and returns Unit.
 */
public final class ViewRefreshCallback implements Function0 {
    public final NavHostController view;

    public ViewRefreshCallback(NavHostController view) {
        this.view = view;
    }

    @Override
    public final Object invoke() {
        // The boolean that navigateUp returns is ignored, so Unit is returned even when there is
        // nowhere to go up.
        view.navigateUp();
        return Unit.INSTANCE;
    }
}
