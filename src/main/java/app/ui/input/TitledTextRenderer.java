/*
 * Replays ViewModelComposables.TitledText with a captured Modifier, title and text, plus the
 * Composer passed to invoke. The changed mask gets bit 1 set before updateChangedFlags, while
 * defaults is forwarded untouched as the last argument.
 */
package app.ui.input;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledTextRenderer implements Function2 {
    public final String title;
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * The constructor takes masks, modifier, title, text in that order, unlike the fields;
     * TitledText itself takes the modifier first.
     */
    public TitledTextRenderer(int changed, int defaults, Modifier modifier, String title, String text) {
        this.title = title;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Throws for a null or non-Integer second argument.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Modifier modifier = this.modifier;
        ViewModelComposables.TitledText(modifier, title, text, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
