/*
 * Mirrors the nine fields of ValueRow but sends them to ButtonKt.SegmentedButton on each invoke.
 * $title and $text are cast to Function2 and $textColor to Function3, so the stored lambdas must
 * match those shapes or the casts throw ClassCastException.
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
 * Replays one ButtonKt.SegmentedButton call; the title here is a ComposableLambdaImpl value, while ValueRow takes a
 * plain String in that place.
 */
public final class ValueRowStyled implements Function2<Composer, Integer, Unit> {
    public final int $changed;
    public final WindowInsets $feature;
    public final Modifier.Companion $modifier;
    public final ComposableLambdaImpl $text;
    public final ComposableLambdaImpl $textColor;
    public final long $textStyle;
    public final ComposableLambdaImpl $title;
    public final long $titleColor;
    public final float $trailing;

    public ValueRowStyled(Modifier.Companion companion, ComposableLambdaImpl composableLambda, WindowInsets icon, ComposableLambdaImpl composableLambda2, ComposableLambdaImpl composableLambda3, long j, long j2, float f, int i) {
        this.$modifier = companion;
        this.$title = composableLambda;
        this.$feature = icon;
        this.$text = composableLambda2;
        this.$textColor = composableLambda3;
        this.$titleColor = j;
        this.$textStyle = j2;
        this.$trailing = f;
        // Flags come from the constructor's last parameter; invoke ORs in 1, so a stored 2 is
        // converted as 3.
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        // A null Integer throws NullPointerException when unboxed; otherwise the value is dropped.
        num.intValue();
        // No trailing int follows the flags here, unlike the LabeledButton call in ValueRow.
        ButtonKt.SegmentedButton(this.$modifier, (Function2) this.$title, this.$feature, (Function2) this.$text, (kotlin.jvm.functions.Function3) this.$textColor, this.$titleColor, this.$textStyle, this.$trailing, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
