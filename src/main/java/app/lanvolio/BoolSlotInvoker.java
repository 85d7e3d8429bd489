/*
 * Captures the arguments of a ButtonUpdateLambda.composeButton call: a modifier, an enabled flag,
 * four composable slots and two flag words. It repeats that call when invoked with a Composer. The
 * slots keep their constructor order in the call, and the two flag words are handled differently.
 */
package app.lanvolio;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoolSlotInvoker implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final ComposableLambdaImpl interactionSource;
    public final Function2 content;
    public final ComposableLambdaImpl colors;
    public final ComposableLambdaImpl shape;
    /**
     * Rewritten on each invoke by setting bit 0, so 4 becomes 5, then passed through
     * updateChangedFlags; extraFlags below goes out as stored.
     */
    public final int changedFlags;
    public final int extraFlags;

    public BoolSlotInvoker(
            Modifier modifier,
            boolean enabled,
            ComposableLambdaImpl interactionSource,
            Function2 content,
            ComposableLambdaImpl colors,
            ComposableLambdaImpl shape,
            int changedFlags,
            int extraFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.content = content;
        this.colors = colors;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * composerArg must be an Composer and changedArg a non-null Integer, or the call fails before
     * composing.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The ComposableLambdaImpl fields are cast to Function2, which ComposableLambdaImpl
        // implements, so the casts hold for any stored instance or null.
        ButtonUpdateLambda.composeButton(modifier, enabled, (Function2) interactionSource, content, (Function2) colors, (Function2) shape, composer, updated, extraFlags);
        return Unit.INSTANCE;
    }
}
