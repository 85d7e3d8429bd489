/*
 * Stores a weight, a change mask, a style, a click callback, and enabled and visible flags. Each
 * time Compose calls this object with a Composer, it renders FloatFieldComposables.floatParamField
 * with them.
 */
package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatParamComposable implements Function2 {
    public final ButtonStyle style;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final float weight;
    public final int flags;

    /**
     * Callers pass weight and flags first and the two booleans last. enabled and visible are
     * adjacent booleans, so swapping them compiles without warning.
     */
    public FloatParamComposable(float weight, int flags, ButtonStyle style, Function0 onClick, boolean enabled, boolean visible) {
        this.style = style;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.weight = weight;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is set on the stored flags before conversion, so 8 becomes 9. The value
        // arriving as changedArg is not part of the mask.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        FloatFieldComposables.floatParamField(this.weight, updatedFlags, composer, this.style, this.onClick, this.enabled, this.visible);
        return Unit.INSTANCE;
    }
}
