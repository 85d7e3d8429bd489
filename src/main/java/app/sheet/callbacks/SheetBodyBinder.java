/*
 * Captures every argument of SheetComposables.renderBody so the sheet body can be composed again
 * later from only a Composer. All five captured values are final and are passed on in constructor
 * order on each call, so one instance always redraws with the same state, dismiss setting and
 * handlers.
 */
package app.sheet.callbacks;

import core.support.ChangedFlags;
import core.support.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetBodyBinder implements Function2 {
    public final boolean allowDismiss;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final com.stripe.android.selmenix.p_2 sheetState;
    public final androidx.compose.ui.d_2.a_2 sectionHandler;

    public SheetBodyBinder(com.stripe.android.selmenix.p_2 sheetState, boolean allowDismiss, androidx.compose.ui.d_2.a_2 sectionHandler, Function1 onSelect, Function1 onDismiss, int ignored) {
        this.sheetState = sheetState;
        this.allowDismiss = allowDismiss;
        this.sectionHandler = sectionHandler;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The second callback argument is ignored, and the flag argument is always derived from 1.
        SheetComposables.renderBody(sheetState, allowDismiss, sectionHandler, onSelect, onDismiss, (Composer) a, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
