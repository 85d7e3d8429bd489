/*
 * Replays TitleComposables.LabelContent with stored text and a Modifier.Companion when invoked
 * with a Composer and an Integer.
 */
package app.countrypicker;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelInvoker implements Function2 {
    public final String text;
    public final Modifier.Companion style;

    public final int changedFlags;


    /**
     * Arguments arrive as mask, style and text, and LabelContent takes them in that same order,
     * the reverse of the field declarations.
     */
    public LabelInvoker(int changedFlags, Modifier.Companion style, String text) {
        this.text = text;
        this.style = style;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        // For example, a stored 0 becomes updateChangedFlags(1).
        TitleComposables.LabelContent(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.style, this.text);
        return Unit.INSTANCE;
    }
}
