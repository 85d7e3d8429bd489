/*
 * Captures the eleven arguments of ThemedTextKt.captionText so that call can be repeated later
 * with only a composer. invoke casts its first argument to Composer and reads the second as a
 * Number. It then replays the call with every stored value in constructor order and returns
 * Unit.INSTANCE.
 */
package app.ui.text;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

public final class BadgeRenderer implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final long color;
    public final long backgroundColor;
    public final long disabledColor;
    public final long borderColor;
    public final int maxLines;
    public final boolean enabled;
    public final int minLines;
    public final int padding;
    public final TextStyle textStyle;

    /**
     * Every field is final and set once here, so each invoke replays identical arguments.
     */
    public BadgeRenderer(String $text, androidx.compose.ui.Modifier.Companion $modifier, long $color, long $backgroundColor, long $disabledColor, long $borderColor, int $maxLines, boolean $enabled, int $minLines, int $padding, TextStyle $textStyle, int flags) {
        this.text = $text;
        this.modifier = $modifier;
        this.color = $color;
        this.backgroundColor = $backgroundColor;
        this.disabledColor = $disabledColor;
        this.borderColor = $borderColor;
        this.maxLines = $maxLines;
        this.enabled = $enabled;
        this.minLines = $minLines;
        this.padding = $padding;
        this.textStyle = $textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int it2 = ((Number) obj2).intValue();
        // The changed mask is a fixed 1 passed through updateChangedFlags rather than a stored
        // value, and the last two ints are 0 for every instance.
        ThemedTextKt.captionText(this.text, this.modifier, this.color, this.backgroundColor, this.disabledColor, this.borderColor, this.maxLines, this.enabled, this.minLines, this.padding, this.textStyle, $composer, RecomposeScopeImplKt.updateChangedFlags(1), 0, 0);
        return Unit.INSTANCE;
    }
}
