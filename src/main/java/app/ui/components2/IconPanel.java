package app.ui.components2;

import androidx.compose.ui.Modifier;
import C0.N0_2;
import C0.i_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import K0.b_2;
import O0.f_2;

/**
 * Replays one SectionContainer call, passing $icon as the modifier and $text as the b_2 content.
 */
public final class IconPanel implements Function2<i_2, Integer, Unit> {
    public final int $changed;
    public final long $contentColor;
    public final Modifier $icon;
    public final f_2 $modifier;
    public final b_2 $text;

    public IconPanel(Modifier modifier, long j, f_2 layout, b_2 composableLambda, int i) {
        this.$icon = modifier;
        this.$contentColor = j;
        this.$modifier = layout;
        this.$text = composableLambda;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(i_2 composer, Integer num) {
        num.intValue();
        // The low bit of $changed is always set before N0_2.a is called, and the Integer argument
        // is ignored.
        SectionComposables.SectionContainer(this.$icon, this.$contentColor, this.$modifier, this.$text, composer, N0_2.a(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
