/*
 * Stores nine values: a modifier, a title String, WindowInsets, two ComposableLambdaImpl slots,
 * two long values, a float and a flags int. invoke passes all of them except the flags unchanged
 * to ButtonKt.LabeledButton. The two slots reach the call under different casts, $text as
 * Function2 and $textColor as Function3, so each stored lambda must fit the type its position
 * expects or the cast throws ClassCastException.
 */
package app.ui.components2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.layout.WindowInsets;

/**
 * Replays one ButtonKt.LabeledButton call; the title here is a plain String, while ValueRowStyled
 * takes a ComposableLambdaImpl in that place.
 */
public final class ValueRow implements Function2<Composer, Integer, Unit> {
    public final int $changed;
    public final WindowInsets $feature;
    public final Modifier.Companion $modifier;
    public final ComposableLambdaImpl $text;
    public final ComposableLambdaImpl $textColor;
    public final long $textStyle;
    public final String $title;
    public final long $titleColor;
    public final float $trailing;

    public ValueRow(Modifier.Companion companion, String str, WindowInsets icon, ComposableLambdaImpl composableLambda, ComposableLambdaImpl composableLambda2, long j, long j2, float f, int i) {
        this.$modifier = companion;
        this.$title = str;
        this.$feature = icon;
        this.$text = composableLambda;
        this.$textColor = composableLambda2;
        this.$titleColor = j;
        this.$textStyle = j2;
        this.$trailing = f;
        // invoke sets the low bit before converting, so a stored 0 goes in as 1.
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // A null Integer throws NullPointerException when unboxed; otherwise the value is dropped.
        num.intValue();
        // The last argument, 0, is a fixed extra int that the SegmentedButton call in
        // ValueRowStyled does not have.
        ButtonKt.LabeledButton(this.$modifier, this.$title, this.$feature, (kotlin.jvm.functions.Function2) this.$text, (kotlin.jvm.functions.Function3) this.$textColor, this.$titleColor, this.$textStyle, this.$trailing, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
