package app.ui.components2;

import androidx.compose.ui.Modifier;
import C0.N0_2;
import C0.i_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import O0.f_2;

/**
 * Replays one SectionAccent call with two long color values, a layout and a float accent width.
 */
public final class ColoredLabel implements Function2<i_2, Integer, Unit> {
    public final long $accentColor;
    public final float $accentWidth;
    public final long $color;
    public final Modifier.Companion $modifier;
    public final f_2 $textStyle;

    public ColoredLabel(Modifier.Companion companion, long j, f_2 layout, long j2, float f, int i) {
        this.$modifier = companion;
        this.$color = j;
        this.$textStyle = layout;
        this.$accentColor = j2;
        this.$accentWidth = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(i_2 composer, Integer num) {
        // Unboxing throws NullPointerException if the Integer is null; its value is not used
        // afterwards.
        num.intValue();
        SectionComposables.SectionAccent(this.$modifier, this.$color, this.$textStyle, this.$accentColor, this.$accentWidth, composer, N0_2.a(1));
        return Unit.INSTANCE;
    }
}
