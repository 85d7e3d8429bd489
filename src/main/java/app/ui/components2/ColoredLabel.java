/*
 * Holds the arguments of one SectionComposables.SectionAccent call and repeats that call against
 * whichever Composer invoke receives, so it fits anywhere a Function2<Composer, Integer, Unit> is
 * expected.
 */
package app.ui.components2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.BiasAlignment;

public final class ColoredLabel implements Function2<Composer, Integer, Unit> {
    public final long $accentColor;
    public final float $accentWidth;
    public final long $color;
    public final Modifier.Companion $modifier;
    public final BiasAlignment $textStyle;

    public ColoredLabel(Modifier.Companion companion, long j, BiasAlignment layout, long j2, float f, int i) {
        this.$modifier = companion;
        this.$color = j;
        this.$textStyle = layout;
        this.$accentColor = j2;
        this.$accentWidth = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // Unboxing the Integer throws NullPointerException when it is null; its value is otherwise
        // ignored.
        num.intValue();
        // The flags are always updateChangedFlags(1) rather than a stored value, and $textStyle,
        // which holds a BiasAlignment, goes in third place.
        SectionComposables.SectionAccent(this.$modifier, this.$color, this.$textStyle, this.$accentColor, this.$accentWidth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
