/*
 * Captures a SheetScaffoldKt.composeSheet call, with a modifier, a vertical arrangement, a
 * horizontal alignment, a ScrollState and a composable slot, and repeats it when invoked with a
 * Composer. content is cast to Function2, which ComposableLambdaImpl implements, and the Integer
 * argument is unboxed and dropped.
 */
package app.lanvolio;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.BiasAlignment;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextInvoker implements Function2 {
    public final Modifier modifier;
    public final androidx.compose.foundation.layout.Arrangement.Vertical state;
    public final BiasAlignment.Horizontal config;
    public final ScrollState typeface;
    public final ComposableLambdaImpl content;
    /**
     * Taken from the constructor's last argument and sent unchanged as composeSheet's final
     * argument.
     */
    public final int flags;

    public TextInvoker(Modifier modifier, androidx.compose.foundation.layout.Arrangement.Vertical state, BiasAlignment.Horizontal config, ScrollState typeface, ComposableLambdaImpl content, int changed, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.config = config;
        this.typeface = typeface;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed flags are the fixed number 24577 passed through updateChangedFlags, so every
        // call sends the same value.
        int updated = RecomposeScopeImplKt.updateChangedFlags(24577);
        SheetScaffoldKt.composeSheet(modifier, state, config, typeface, (Function2) content, composer, updated, flags);
        return Unit.INSTANCE;
    }
}
