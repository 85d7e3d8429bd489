/*
 * Pairs a section state with its select handler so SheetComposables.renderSection can run again
 * with both whenever a Composer arrives.
 */
package app.sheet.callbacks;

import core.support.ChangedFlags;
import core.support.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetSectionBinder implements Function2 {
    public final com.stripe.android.selmenix.p_2.a_2 sectionState;
    public final Function1 onSelect;

    public SheetSectionBinder(com.stripe.android.selmenix.p_2.a_2 sectionState, Function1 onSelect, int ignored) {
        this.sectionState = sectionState;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The flags are always derived from 1, and the caller's second argument plays no part.
        SheetComposables.renderSection(sectionState, onSelect, (Composer) a, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
