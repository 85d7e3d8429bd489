package app.ui.text;

import C0.N0_2;
import C0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import text.platform.S_2;

/**
 * Replays labelText, passing the fields by position in constructor order. Renaming a field changes
 * nothing labelText receives, but reordering does.
 */
public final class IconRenderer implements Function2 {
    public final String contentDescription;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final long tint;
    public final long backgroundColor;
    public final long disabledColor;
    public final long borderColor;
    public final int borderWidth;
    public final boolean enabled;
    public final int padding;
    public final int shape;
    public final S_2 textStyle;

    public IconRenderer(String $contentDescription, androidx.compose.ui.d_2.a_2 $modifier, long $tint, long $backgroundColor, long $disabledColor, long $borderColor, int $borderWidth, boolean $enabled, int $padding, int $shape, S_2 $textStyle, int flags) {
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
        i_2 $composer = (i_2) obj;
        int it2 = ((Number) obj2).intValue();
        // A fixed 1 follows the composer. No change value is stored in this class.
        ThemedTextKt.labelText(this.contentDescription, this.modifier, this.tint, this.backgroundColor, this.disabledColor, this.borderColor, this.borderWidth, this.enabled, this.padding, this.shape, this.textStyle, $composer, N0_2.a(1));
        return Unit.a;
    }
}
