/*
 * Captures the arguments of ThemedTextKt.subtitleText and replays that call with a composer,
 * returning Unit.INSTANCE. It takes three color longs rather than four, a TextAlign, a further
 * long, an int, a soft-wrap flag and two more ints.
 */
package app.ui.text;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

public final class StyledTextRenderer implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final long color;
    public final long disabledColor;
    public final long borderColor;
    /**
     * Typed TextAlign and passed sixth in the call.
     */
    public final androidx.compose.ui.text.style.TextAlign fontWeight;
    public final long letterSpacing;
    public final int fontStyle;
    public final boolean softWrap;
    public final int maxLines;
    public final int overflow;
    public final TextStyle textStyle;

    /**
     * Each stored value maps to one subtitleText parameter in this order, so a new parameter must
     * be added in the same place in both lists.
     */
    public StyledTextRenderer(String $text, androidx.compose.ui.Modifier.Companion $modifier, long $color, long $disabledColor, long $borderColor, androidx.compose.ui.text.style.TextAlign $fontWeight, long $letterSpacing, int $fontStyle, boolean $softWrap, int $maxLines, int $overflow, TextStyle $textStyle, int flags) {
        this.text = $text;
        this.modifier = $modifier;
        this.color = $color;
        this.disabledColor = $disabledColor;
        this.borderColor = $borderColor;
        this.fontWeight = $fontWeight;
        this.letterSpacing = $letterSpacing;
        this.fontStyle = $fontStyle;
        this.softWrap = $softWrap;
        this.maxLines = $maxLines;
        this.overflow = $overflow;
        this.textStyle = $textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int it2 = ((Number) obj2).intValue();
        // The mask is updateChangedFlags(1) followed by two zeros, fixed for every instance
        // regardless of construction input.
        ThemedTextKt.subtitleText(this.text, this.modifier, this.color, this.disabledColor, this.borderColor, this.fontWeight, this.letterSpacing, this.fontStyle, this.softWrap, this.maxLines, this.overflow, this.textStyle, $composer, RecomposeScopeImplKt.updateChangedFlags(1), 0, 0);
        return Unit.INSTANCE;
    }
}
