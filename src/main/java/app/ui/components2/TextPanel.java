package app.ui.components2;

import androidx.compose.ui.Modifier;
import C0.N0_2;
import C0.i_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import O0.f_2;

/**
 * Replays one SectionHeader call with the captured modifier, color, layout and title string.
 */
public final class TextPanel implements Function2<i_2, Integer, Unit> {
    public final int $changed;
    public final long $color;
    public final Modifier.Companion $modifier;
    public final f_2 $text;
    public final String $title;

    public TextPanel(Modifier.Companion companion, long j, f_2 layout, String str, int i) {
        this.$modifier = companion;
        this.$color = j;
        this.$text = layout;
        this.$title = str;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(i_2 composer, Integer num) {
        num.intValue();
        // The low bit of $changed is always set before N0_2.a is called, and the Integer argument
        // is ignored.
        SectionComposables.SectionHeader(this.$modifier, this.$color, this.$text, this.$title, composer, N0_2.a(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
