/*
 * Stores the ten arguments of a SettingsComposables.SettingsItem call, among them a click
 * callback, an enabled flag, button elevation, a shape, button colors and padding, and repeats the
 * call on each invoke with the Composer passed in. Nothing is read from the Integer argument, and
 * every field is final, so each replay passes the same values.
 */
package app.ui.components2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;

public final class StyledTextContent implements Function2<Composer, Integer, Unit> {
    public final PaddingValues $colors;
    public final BiasAlignment $content;
    public final long $contentColor;
    public final ButtonElevation $contentTextStyle;
    public final boolean $enabled;
    /**
     * Passed on uninvoked; running the callback is left to SettingsItem.
     */
    public final Function0<Unit> $onClick;
    public final CornerBasedShape $shape;
    public final ButtonColors $style;
    public final Modifier.Companion $text;
    public final String $textStyle;

    public StyledTextContent(Modifier.Companion companion, String str, long j, BiasAlignment layout, Function0<Unit> function0, boolean z, ButtonElevation chipColors, CornerBasedShape indication, ButtonColors buttonColors, PaddingValues colorScheme, int i) {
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
    public final Unit invoke(Composer composer, Integer num) {
        // Unboxing a null Integer throws NullPointerException before SettingsItem is reached.
        num.intValue();
        // The argument order does not follow the field names: $text, a Modifier.Companion, goes
        // first and $textStyle, the String, second, while the flags are always
        // updateChangedFlags(1).
        SettingsComposables.SettingsItem(this.$text, this.$textStyle, this.$contentColor, this.$content, this.$onClick, this.$enabled, this.$contentTextStyle, this.$shape, this.$style, this.$colors, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
