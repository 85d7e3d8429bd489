package app.ui.components;

import androidx.compose.ui.d_2;
import core.support.ChangedFlags;
import core.support.Composer;
import scroll.ScrollStateHolder;
import lambdas.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.Arrangement;
import placement.Layout;

/**
 * Function2 with the same fields and flag handling as PickerInvoker. The only difference is that
 * it calls contentRow instead of centeredRow.
 */
public final class PickerListInvoker implements Function2 {
    public final d_2 modifier;
    public final Arrangement.Horizontal options;
    public final Layout.ArrangementVertical selection;
    public final ScrollStateHolder state;
    public final ComposableLambda colors;
    public final int flagsA;
    public final int flagsB;

    /**
     * arg and value are stored as options and selection. They go back to contentRow in the same
     * positions.
     */
    public PickerListInvoker(d_2 modifier, Arrangement.Horizontal arg, Layout.ArrangementVertical value, ScrollStateHolder state, ComposableLambda colors, int flagsA, int flagsB) {
        this.modifier = modifier;
        this.options = arg;
        this.selection = value;
        this.state = state;
        this.colors = colors;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public Object invoke(Object composerObject, Object source) {
        Composer composer = (Composer) composerObject;
        ((Integer) source).intValue();
        // flagsA has bit 0 set before conversion, so 6 becomes 7. flagsB is passed raw as the last
        // argument.
        int changedFlags = ChangedFlags.updateChangedFlags(this.flagsA | 1);
        ComposableLambda colors = this.colors;
        int flagsB = this.flagsB;
        RowKt.contentRow(
            this.modifier,
            this.options,
            this.selection,
            this.state,
            colors,
            composer,
            changedFlags,
            flagsB
        );
        return Unit.INSTANCE;
    }
}
