package app.ui.components2;

import androidx.compose.ui.Modifier;
import C0.N0_2;
import C0.i_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l0.Q_2;
import O0.f_2;
import r0.a_2;
import x0.w0_2;
import x0.z0_2;

/**
 * Replays one SettingsItem call with the ten captured arguments each time it is invoked with a
 * composer.
 */
public final class StyledTextContent implements Function2<i_2, Integer, Unit> {
    public final Q_2 $colors;
    public final f_2 $content;
    public final long $contentColor;
    public final z0_2 $contentTextStyle;
    public final boolean $enabled;
    public final Function0<Unit> $onClick;
    public final a_2 $shape;
    public final w0_2 $style;
    public final Modifier.Companion $text;
    public final String $textStyle;

    public StyledTextContent(Modifier.Companion companion, String str, long j, f_2 layout, Function0<Unit> function0, boolean z, z0_2 chipColors, a_2 indication, w0_2 buttonColors, Q_2 colorScheme, int i) {
        this.$text = companion;
        this.$textStyle = str;
        this.$contentColor = j;
        this.$content = layout;
        this.$onClick = function0;
        this.$enabled = z;
        this.$contentTextStyle = chipColors;
        this.$shape = indication;
        this.$style = buttonColors;
        this.$colors = colorScheme;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(i_2 composer, Integer num) {
        // Unboxing throws NullPointerException if the Integer is null; its value is not used
        // afterwards.
        num.intValue();
        SettingsComposables.SettingsItem(this.$text, this.$textStyle, this.$contentColor, this.$content, this.$onClick, this.$enabled, this.$contentTextStyle, this.$shape, this.$style, this.$colors, composer, N0_2.a(1));
        return Unit.INSTANCE;
    }
}
