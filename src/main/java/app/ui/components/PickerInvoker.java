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
 * Function2 that calls centeredRow again with the captured modifier, the two arrangement values,
 * the scroll holder and the lambda.
 */
public final class PickerInvoker implements Function2 {
    public final d_2 modifier;
    public final Arrangement.Horizontal options;
    public final Layout.ArrangementVertical selection;
    public final ScrollStateHolder state;
    public final ComposableLambda colors;
    public final int flagsA;
    public final int flagsB;

    /**
     * horizontal and value are stored as options and selection. They go back to centeredRow in the
     * same positions.
     */
    public PickerInvoker(d_2 modifier, Arrangement.Horizontal horizontal, Layout.ArrangementVertical value, ScrollStateHolder state, ComposableLambda colors, int flagsA, int flagsB) {
        this.modifier = modifier;
        this.options = horizontal;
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
        // flagsA has bit 0 set before conversion, so 0 becomes 1. flagsB is passed raw as the last
        // argument.
        int changedFlags = ChangedFlags.updateChangedFlags(this.flagsA | 1);
        ComposableLambda colors = this.colors;
        int flagsB = this.flagsB;
        RowKt.centeredRow(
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
