/*
 * Replays IconComposables.SelectionContent with a stored SelectionState, multiple-selection flag
 * and item-click callback when invoked with a Composer and an Integer; the Integer is only
 * type-checked.
 */
package app.countrypicker;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionInvoker implements Function2 {
    public final ContentState.SelectionState selectionState;
    public final boolean isMultiple;
    public final Function1 onItemClick;


    public SelectionInvoker(ContentState.SelectionState selectionState, boolean isMultiple, Function1 onItemClick, int changed) {
        this.selectionState = selectionState;
        this.isMultiple = isMultiple;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask is the fixed value 9 run through updateChangedFlags, not any stored
        // value.
        IconComposables.SelectionContent(this.selectionState, this.isMultiple, this.onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
