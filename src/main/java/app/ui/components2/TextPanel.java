/*
 * Captures a SectionComposables.SectionHeader call with a Modifier.Companion, a color long, a
 * BiasAlignment and a title String, and re-runs it with the Composer passed to invoke.
 */
package app.ui.components2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.BiasAlignment;

public final class TextPanel implements Function2<Composer, Integer, Unit> {
    public final int $changed;
    public final long $color;
    public final Modifier.Companion $modifier;
    public final BiasAlignment $text;
    public final String $title;

    public TextPanel(Modifier.Companion companion, long j, BiasAlignment layout, String str, int i) {
        this.$modifier = companion;
        this.$color = j;
        this.$text = layout;
        this.$title = str;
        // This is the only source of the flags; invoke sets bit 0, so a stored 8 is sent to
        // updateChangedFlags as 9.
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // Unboxing throws NullPointerException on a null Integer.
        num.intValue();
        SectionComposables.SectionHeader(this.$modifier, this.$color, this.$text, this.$title, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
