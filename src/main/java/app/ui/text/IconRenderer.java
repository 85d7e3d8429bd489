/*
 * Captures the arguments of ThemedTextKt.labelText and replays that call when invoked with a
 * composer, returning Unit.INSTANCE. The arguments are a content description string, a
 * Modifier.Companion, four long values, three ints, an enabled flag and a TextStyle.
 */
package app.ui.text;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

public final class IconRenderer implements Function2 {
    public final String contentDescription;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final long tint;
    public final long backgroundColor;
    public final long disabledColor;
    public final long borderColor;
    public final int borderWidth;
    public final boolean enabled;
    public final int padding;
    public final int shape;
    public final TextStyle textStyle;

    /**
     * Values are passed on by position, so borderWidth, padding and shape land in the seventh,
     * ninth and tenth slots of labelText.
     */
    public IconRenderer(String $contentDescription, androidx.compose.ui.Modifier.Companion $modifier, long $tint, long $backgroundColor, long $disabledColor, long $borderColor, int $borderWidth, boolean $enabled, int $padding, int $shape, TextStyle $textStyle, int flags) {
        this.contentDescription = $contentDescription;
        this.modifier = $modifier;
        this.tint = $tint;
        this.backgroundColor = $backgroundColor;
        this.disabledColor = $disabledColor;
        this.borderColor = $borderColor;
        this.borderWidth = $borderWidth;
        this.enabled = $enabled;
        this.padding = $padding;
        this.shape = $shape;
        this.textStyle = $textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int it2 = ((Number) obj2).intValue();
        // The changed mask is updateChangedFlags(1) and the last two ints are 0, whatever the
        // constructor received.
        ThemedTextKt.labelText(this.contentDescription, this.modifier, this.tint, this.backgroundColor, this.disabledColor, this.borderColor, this.borderWidth, this.enabled, this.padding, this.shape, this.textStyle, $composer, RecomposeScopeImplKt.updateChangedFlags(1), 0, 0);
        return Unit.INSTANCE;
    }
}
