/*
 * Stores the Modifier, vertical arrangement, horizontal alignment, ScrollState and content lambda
 * of a centeredRow call, with two flag ints, and calls centeredRow again with them on each invoke.
 * The lambda is cast to Function3 only at the call.
 */
package app.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;

public final class PickerInvoker implements Function2 {
    public final Modifier modifier;
    /**
     * Holds an Arrangement.Vertical, which arrives through the constructor parameter named
     * horizontal.
     */
    public final Arrangement.Vertical options;
    public final androidx.compose.ui.Alignment.Horizontal selection;
    /**
     * The same ScrollState object is handed to centeredRow on every invoke, so any state it holds
     * carries over between calls.
     */
    public final ScrollState state;
    public final ComposableLambda colors;
    public final int flagsA;
    public final int flagsB;

    public PickerInvoker(Modifier modifier, Arrangement.Vertical horizontal, androidx.compose.ui.Alignment.Horizontal value, ScrollState state, ComposableLambda colors, int flagsA, int flagsB) {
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
        // A flagsA of 4 becomes 5 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        ComposableLambda colors = this.colors;
        int flagsB = this.flagsB;
        // The cast to Function3 throws ClassCastException if colors does not implement it. flagsB
        // goes through untouched.
        RowKt.centeredRow(
            this.modifier,
            this.options,
            this.selection,
            this.state,
            (kotlin.jvm.functions.Function3) colors,
            composer,
            changedFlags,
            flagsB
        );
        return Unit.INSTANCE;
    }
}
