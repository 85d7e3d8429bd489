/*
 * Replays ListComposables.ProgressState with a captured ContentState, float progress, three flags,
 * two callbacks and a Modifier, plus the Composer given to invoke. The Booleans go in the order
 * enabled, selected, expanded, and onSelect precedes onChange, matching the constructor, so
 * same-typed parameters must stay aligned when either signature changes. The callbacks are only
 * forwarded.
 */
package app.ui.input;

import androidx.compose.ui.Modifier;

import app.paymentsheet.callbacks.PaymentSheetModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProgressStateRenderer implements Function2 {
    public final PaymentSheetModel.ContentState state;
    /**
     * Passed to ProgressState unchanged; no range is enforced here.
     */
    public final float progress;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Modifier modifier;
    public final int changed;

    public ProgressStateRenderer(PaymentSheetModel.ContentState contentState, float progress, boolean enabled,
                                 boolean selected, boolean expanded, Function1 onSelect,
                                 Function1 onChange, Modifier modifier, int changed) {
        this.state = contentState;
        this.progress = progress;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * A second argument that is null or not an Integer throws; otherwise only the composer is
     * used.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // For changed 8 the mask passed on is 9.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PaymentSheetModel.ContentState state = this.state;
        Function1 function1 = onChange;
        Modifier modifier = this.modifier;
        ListComposables.ProgressState(state, progress, enabled, selected, expanded, onSelect, function1, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
