package app.ui.components2;

import androidx.compose.ui.Modifier;
import C0.N0_2;
import C0.i_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import K0.b_2;
import l0.L_2;

/**
 * Replays one ButtonKt.LabeledButton call; the title here is a plain String, while ValueRowStyled
 * takes a b_2 in that place.
 */
public final class ValueRow implements Function2<i_2, Integer, Unit> {
    public final int $changed;
    public final L_2 $feature;
    public final Modifier.Companion $modifier;
    public final b_2 $text;
    public final b_2 $textColor;
    public final long $textStyle;
    public final String $title;
    public final long $titleColor;
    public final float $trailing;

    public ValueRow(Modifier.Companion companion, String str, L_2 icon, b_2 composableLambda, b_2 composableLambda2, long j, long j2, float f, int i) {
        this.$modifier = companion;
        this.$title = str;
        this.$feature = icon;
        this.$text = composableLambda;
        this.$textColor = composableLambda2;
        this.$titleColor = j;
        this.$textStyle = j2;
        this.$trailing = f;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(i_2 composer, Integer num) {
        num.intValue();
        // The low bit of $changed is always set before N0_2.a is called, and the Integer argument
        // is ignored.
        ButtonKt.LabeledButton(this.$modifier, this.$title, this.$feature, this.$text, this.$textColor, this.$titleColor, this.$textStyle, this.$trailing, composer, N0_2.a(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
