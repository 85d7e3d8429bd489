package app.ui.components2;

import androidx.compose.ui.Modifier;
import C0.N0_2;
import C0.i_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import K0.b_2;
import l0.Q_2;
import O0.f_2;
import r0.a_2;
import x0.w0_2;
import x0.z0_2;

/**
 * Replays one SettingsSection call with its captured arguments, passing two separate flag values
 * at the end.
 */
public final class StyledTextField implements Function2<i_2, Integer, Unit> {
    public final int $$default;
    public final int $changed;
    public final Q_2 $colorScheme;
    public final b_2 $content;
    public final z0_2 $disabledContainerColor;
    public final boolean $enabled;
    public final w0_2 $iconColor;
    public final Function0<Unit> $onClick;
    public final a_2 $shape;
    public final f_2 $textColor;
    public final Modifier.Companion $title;
    public final long $value;

    public StyledTextField(Modifier.Companion companion, long j, f_2 layout, Function0<Unit> function0, boolean z, z0_2 chipColors, a_2 indication, w0_2 buttonColors, Q_2 colorScheme, b_2 composableLambda, int i, int i2) {
        this.$title = companion;
        this.$value = j;
        this.$textColor = layout;
        this.$onClick = function0;
        this.$enabled = z;
        this.$disabledContainerColor = chipColors;
        this.$shape = indication;
        this.$iconColor = buttonColors;
        this.$colorScheme = colorScheme;
        this.$content = composableLambda;
        this.$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(i_2 composer, Integer num) {
        num.intValue();
        // $$default and $changed each go through N0_2.a on their own, but only $changed has its
        // low bit forced on first.
        int updateChangedFlags = N0_2.a(this.$$default);
        SettingsComposables.SettingsSection(this.$title, this.$value, this.$textColor, this.$onClick, this.$enabled, this.$disabledContainerColor, this.$shape, this.$iconColor, this.$colorScheme, this.$content, composer, N0_2.a(this.$changed | 1), updateChangedFlags);
        return Unit.INSTANCE;
    }
}
