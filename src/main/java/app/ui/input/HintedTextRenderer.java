/*
 * Replays ViewModelComposables.HintedText with a captured title, text, hint, placeholder and
 * Modifier, adding the Composer passed to invoke. The constructor and HintedText take the four
 * strings in the same order, so same-typed arguments must stay aligned in both.
 */
package app.ui.input;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HintedTextRenderer implements Function2 {
    public final String title;
    public final String text;
    public final String hint;
    public final String placeholder;
    public final Modifier modifier;
    /**
     * Caller-supplied changed mask; only invoke reads it, after setting bit 1.
     */
    public final int changed;

    public HintedTextRenderer(String title, String text, String hint, String placeholder,
                              Modifier modifier, int changed) {
        this.title = title;
        this.text = text;
        this.hint = hint;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The second argument must be a non-null Integer; the cast is its only use.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // For changed 4, the mask passed on is 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        String str = placeholder;
        Modifier modifier = this.modifier;
        ViewModelComposables.HintedText(title, text, hint, str, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
