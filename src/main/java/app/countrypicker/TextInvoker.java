/*
 * Replays TextComposables.TextContent with stored text and a Modifier when invoked with a Composer
 * and an Integer.
 */
package app.countrypicker;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextInvoker implements Function2 {
    public final String text;
    public final Modifier modifier;

    public final int changedFlags;


    public TextInvoker(String text, Modifier modifier2, int changed, int changedFlags) {
        this.text = text;
        this.modifier = modifier2;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast throws ClassCastException on any other first argument.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Modifier modifier2 = this.modifier;
        // The changed mask is the constant 1 run through updateChangedFlags, and the stored
        // changedFlags goes into the final argument slot unmodified.
        TextComposables.TextContent(this.text, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
