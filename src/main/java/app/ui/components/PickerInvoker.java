package app.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Function2 that calls centeredRow again with the captured modifier, the two arrangement values,
 * the scroll holder and the lambda.
 */
public final class PickerInvoker implements Function2 {
    public final Modifier modifier;
    public final Arrangement.Horizontal options;
    public final androidx.compose.foundation.layout.Arrangement.ArrangementVertical selection;
    public final LazyListState state;
    public final ComposableLambda colors;
    public final int flagsA;
    public final int flagsB;

    /**
     * horizontal and value are stored as options and selection. They go back to centeredRow in the
     * same positions.
     */
    public PickerInvoker(Modifier modifier, Arrangement.Horizontal horizontal, androidx.compose.foundation.layout.Arrangement.ArrangementVertical value, LazyListState state, ComposableLambda colors, int flagsA, int flagsB) {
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
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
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
