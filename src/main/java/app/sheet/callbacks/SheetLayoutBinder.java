/*
 * Keeps a sheet state and a modifier so SheetComposables.renderLayout can redraw the layout
 * whenever this callback is given a Composer.
 */
package app.sheet.callbacks;

import core.support.ChangedFlags;
import core.support.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetLayoutBinder implements Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final com.stripe.android.selmenix.p_2.d_2 sheetState;

    public SheetLayoutBinder(com.stripe.android.selmenix.p_2.d_2 sheetState, androidx.compose.ui.d_2 modifier, int ignored) {
        this.sheetState = sheetState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The second argument is not read, and the flag value is always updateChangedFlags(1).
        SheetComposables.renderLayout(sheetState, modifier, (Composer) a, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
