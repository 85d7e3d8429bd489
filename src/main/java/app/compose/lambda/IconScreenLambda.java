package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 with no fields; invoke hands N0_2.a(1) and its first argument, cast to i_2, to
 * ScreenContent.iconContent.
 */
public final class IconScreenLambda implements Function2 {
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        int updated = N0_2.a(1);
        ScreenContent.iconContent(updated, composer);
        return Unit.INSTANCE;
    }
}
