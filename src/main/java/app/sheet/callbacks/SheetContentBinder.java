/*
 * Stores the sheet state, both handlers and a modifier so that SheetComposables.renderContent can
 * be run again with them whenever this callback receives a Composer.
 */
package app.sheet.callbacks;

import core.support.ChangedFlags;
import core.support.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContentBinder implements Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final Function1 onDismiss;
    public final Function1 onSelect;
    public final com.stripe.android.selmenix.p_2.c_2 sheetState;

    public SheetContentBinder(com.stripe.android.selmenix.p_2.c_2 sheetState, Function1 onSelect, Function1 onDismiss, androidx.compose.ui.d_2 modifier, int ignored) {
        this.sheetState = sheetState;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Only the first argument is used, cast to Composer, and the flag passed on is always
        // updateChangedFlags(1), never the caller's value.
        SheetComposables.renderContent(sheetState, onSelect, onDismiss, modifier, (Composer) a, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
