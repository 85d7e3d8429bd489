/*
 * Zero-argument callback that, each time it is invoked, navigates the held NavHostController to
 * the "Calendar" route with null options and extras, then returns Unit.
 */
package app.consultation3;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CalendarCallback implements Function0 {
    public final NavHostController view;

    public CalendarCallback(NavHostController view) {
        this.view = view;
    }

    @Override
    public final Object invoke() {
        view.navigate("Calendar", null, null);
        return Unit.INSTANCE;
    }
}
