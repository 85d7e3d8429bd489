/*
 * Captures the arguments of ThemedTextKt.overlineText and replays that call when invoked with a
 * composer, returning Unit.INSTANCE. The arguments are a text, a Modifier.Companion, four long
 * values, three ints, an enabled flag and a TextStyle.
 */
package app.ui.text;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

public final class TextBlockRenderer implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final long contentColor;
    public final long containerColor;
    public final long borderColor;
    public final long trailingColor;
    public final int maxLines;
    public final boolean enabled;
    public final int minLines;
    public final int padding;
    public final TextStyle textStyle;

    /**
     * The stored values map one to one onto the first eleven overlineText parameters in this
     * order.
     */
    public TextBlockRenderer(String $text, androidx.compose.ui.Modifier.Companion $modifier, long $contentColor, long $containerColor, long $borderColor, long $trailingColor, int $maxLines, boolean $enabled, int $minLines, int $padding, TextStyle $textStyle, int flags) {
        this.text = $text;
        this.modifier = $modifier;
        this.contentColor = $contentColor;
        this.containerColor = $containerColor;
        this.borderColor = $borderColor;
        this.trailingColor = $trailingColor;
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
        // The changed mask is updateChangedFlags(1) and the two trailing ints are 0, so
        // construction input never reaches them.
        ThemedTextKt.overlineText(this.text, this.modifier, this.contentColor, this.containerColor, this.borderColor, this.trailingColor, this.maxLines, this.enabled, this.minLines, this.padding, this.textStyle, $composer, RecomposeScopeImplKt.updateChangedFlags(1), 0, 0);
        return Unit.INSTANCE;
    }
}
