/*
 * Captures a weight, a flag mask, a button style, a click callback, and enabled and visible flags.
 * When invoked with a Composer, it renders FloatFieldComposables.floatActionField with them.
 */
package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatActionComposable implements Function2 {
    public final ButtonStyle style;
    public final boolean enabled;
    public final boolean visible;
    public final float weight;
    public final Function0 onClick;
    public final int flags;

    /**
     * The parameter order differs from the field order: weight and flags come first, which matches
     * the order later used in the call to floatActionField.
     */
    public FloatActionComposable(float weight, int flags, ButtonStyle style, Function0 onClick, boolean enabled, boolean visible) {
        this.style = style;
        this.enabled = enabled;
        this.visible = visible;
        this.weight = weight;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored mask gets its lowest bit set before conversion, so 4 becomes 5. The changed
        // argument does not contribute.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The composer goes third, between the converted flags and the style, as
        // floatActionField's parameter order requires.
        FloatFieldComposables.floatActionField(this.weight, updatedFlags, composer, this.style, this.onClick, this.enabled, this.visible);
        return Unit.INSTANCE;
    }
}
