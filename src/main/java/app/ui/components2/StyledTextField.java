/*
 * Replays one SettingsComposables.SettingsSection call on the Composer handed to invoke. The call
 * carries nine styling and behaviour arguments, a ComposableLambdaImpl in the content slot, and
 * two flag ints. Both ints come from the constructor's last two parameters, and each is passed
 * through updateChangedFlags before the call.
 */
package app.ui.components2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;

public final class StyledTextField implements Function2<Composer, Integer, Unit> {
    /**
     * Second flags int; unlike $changed, it reaches updateChangedFlags without its low bit forced
     * on.
     */
    public final int $$default;
    /**
     * ORed with 1 before conversion, so a stored 6 is converted as 7.
     */
    public final int $changed;
    public final PaddingValues $colorScheme;
    public final ComposableLambdaImpl $content;
    public final ButtonElevation $disabledContainerColor;
    public final boolean $enabled;
    public final ButtonColors $iconColor;
    public final Function0<Unit> $onClick;
    public final CornerBasedShape $shape;
    public final BiasAlignment $textColor;
    public final Modifier.Companion $title;
    public final long $value;

    public StyledTextField(Modifier.Companion companion, long j, BiasAlignment layout, Function0<Unit> function0, boolean z, ButtonElevation chipColors, CornerBasedShape indication, ButtonColors buttonColors, PaddingValues colorScheme, ComposableLambdaImpl composableLambda, int i, int i2) {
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
    public final Unit invoke(Composer composer, Integer num) {
        // A null Integer throws NullPointerException here, before either mask is converted.
        num.intValue();
        // Worked example: a $$default of 4 goes in as 4, while a $changed of 4 goes in as 5 on the
        // next line.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        // $content is cast to Function2 to fill the content slot, and the converted $changed mask
        // comes before the converted $$default mask in the argument list.
        SettingsComposables.SettingsSection(this.$title, this.$value, this.$textColor, this.$onClick, this.$enabled, this.$disabledContainerColor, this.$shape, this.$iconColor, this.$colorScheme, (kotlin.jvm.functions.Function2) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), updateChangedFlags);
        return Unit.INSTANCE;
    }
}
