package app.ui.text;

import C0.N0_2;
import C0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import text.platform.S_2;

/**
 * Replays buttonText with the captured values and a $changed1 taken from the constructor's last
 * int.
 */
public final class LabelTextRenderer implements Function2 {
    public final String text;
    public final androidx.compose.ui.d_2 modifier;
    public final long color;
    public final long backgroundColor;
    public final long disabledColor;
    public final long borderColor;
    public final int maxLines;
    public final boolean enabled;
    public final int minLines;
    public final int overflowFlags;
    public final S_2 textStyle;
    public final int $changed1;

    /**
     * The int before $changed1 is not stored.
     */
    public LabelTextRenderer(String $text, androidx.compose.ui.d_2 $modifier, long $color, long $backgroundColor, long $disabledColor, long $borderColor, int $maxLines, boolean $enabled, int $minLines, int $overflowFlags, S_2 $textStyle, int flags, int $changed1) {
        this.text = $text;
        this.modifier = $modifier;
        this.color = $color;
        this.backgroundColor = $backgroundColor;
        this.disabledColor = $disabledColor;
        this.borderColor = $borderColor;
        this.maxLines = $maxLines;
        this.enabled = $enabled;
        this.minLines = $minLines;
        this.overflowFlags = $overflowFlags;
        this.textStyle = $textStyle;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i_2 $composer = (i_2) obj;
        int it2 = ((Number) obj2).intValue();
        // A wrapped fixed 1 comes before $changed1, which passes unwrapped.
        ThemedTextKt.buttonText(this.text, this.modifier, this.color, this.backgroundColor, this.disabledColor, this.borderColor, this.maxLines, this.enabled, this.minLines, this.overflowFlags, this.textStyle, $composer, N0_2.a(1), this.$changed1);
        return Unit.a;
    }
}
