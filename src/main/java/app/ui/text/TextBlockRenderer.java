package app.ui.text;

import C0.N0_2;
import C0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import text.platform.S_2;

/**
 * Captures every argument of overlineText so the call can be replayed later with a new composer.
 * The fields are final, so every replay uses identical values.
 */
public final class TextBlockRenderer implements Function2 {
    public final String text;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final long contentColor;
    public final long containerColor;
    public final long borderColor;
    public final long trailingColor;
    public final int maxLines;
    public final boolean enabled;
    public final int minLines;
    public final int padding;
    public final S_2 textStyle;

    public TextBlockRenderer(String $text, androidx.compose.ui.d_2.a_2 $modifier, long $contentColor, long $containerColor, long $borderColor, long $trailingColor, int $maxLines, boolean $enabled, int $minLines, int $padding, S_2 $textStyle, int flags) {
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
        i_2 $composer = (i_2) obj;
        int it2 = ((Number) obj2).intValue();
        // Arguments go through in constructor order. The composer comes after textStyle, and a
        // fixed 1 goes last.
        ThemedTextKt.overlineText(this.text, this.modifier, this.contentColor, this.containerColor, this.borderColor, this.trailingColor, this.maxLines, this.enabled, this.minLines, this.padding, this.textStyle, $composer, N0_2.a(1));
        return Unit.a;
    }
}
