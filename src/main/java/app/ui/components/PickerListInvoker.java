/*
 * Stores a contentRow call's Modifier, vertical arrangement, horizontal alignment, ScrollState and
 * content lambda, plus two flag ints, and replays contentRow with them whenever invoke receives a
 * Composer. The lambda is viewed as a Function3 only at the call.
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

public final class PickerListInvoker implements Function2 {
    public final Modifier modifier;
    /**
     * Holds an Arrangement.Vertical, given through the constructor parameter arg.
     */
    public final Arrangement.Vertical options;
    public final androidx.compose.ui.Alignment.Horizontal selection;
    /**
     * The same ScrollState reference is passed on every invoke, so its state persists across
     * calls.
     */
    public final ScrollState state;
    public final ComposableLambda colors;
    public final int flagsA;
    public final int flagsB;

    public PickerListInvoker(Modifier modifier, Arrangement.Vertical arg, androidx.compose.ui.Alignment.Horizontal value, ScrollState state, ComposableLambda colors, int flagsA, int flagsB) {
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
        // Bit 0 is forced: a flagsA of 0 becomes 1, and 7 stays 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        ComposableLambda colors = this.colors;
        int flagsB = this.flagsB;
        // If colors is not a Function3, the cast throws ClassCastException. flagsB is passed as
        // stored.
        RowKt.contentRow(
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
