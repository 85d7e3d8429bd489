/*
 * Captures the arguments of ThemedTextKt.bodyText together with two mask ints, and replays that
 * call when invoked with a composer, returning Unit.INSTANCE. flags becomes the first changed mask
 * with bit 0 set, and $changed the second as stored.
 */
package app.ui.text;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

public final class TextRenderer implements Function2 {
    public final String text;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final long backgroundColor;
    public final long disabledColor;
    public final long borderColor;
    public final int maxLines;
    public final boolean enabled;
    public final int minLines;
    public final int overflowFlags;
    public final TextStyle textStyle;
    /**
     * Forwarded only as the second mask through updateChangedFlags, with no bits added.
     */
    public final int $changed;
    /**
     * Private, unlike the other fields. In invoke it gains bit 0 before updateChangedFlags, so 2
     * becomes 3.
     */
    private final int flags;

    /**
     * The flags int before $changed and the final int are both kept.
     */
    public TextRenderer(String $text, androidx.compose.ui.Modifier $modifier, long $color, long $backgroundColor, long $disabledColor, long $borderColor, int $maxLines, boolean $enabled, int $minLines, int $overflowFlags, TextStyle $textStyle, int flags, int $changed) {
        // Values are stored one to one, matching the order of the bodyText call in invoke.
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
        this.$changed = $changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // A null or non-Number second argument throws here, before bodyText is reached.
        int it2 = ((Number) obj2).intValue();
        // The wrapped flags with 1 set come before the wrapped $changed.
        ThemedTextKt.bodyText(this.text, this.modifier, this.color, this.backgroundColor, this.disabledColor, this.borderColor, this.maxLines, this.enabled, this.minLines, this.overflowFlags, this.textStyle, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed), 0);
        return Unit.INSTANCE;
    }
}
