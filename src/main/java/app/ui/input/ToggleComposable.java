/*
 * Captures expanded, enabled and checked flags, a toggle callback, padding values, a modifier, a
 * composable lambda and a change mask. Each time Compose calls this object with a Composer, it
 * redraws ToggleComposables.toggleContent with them. The constructor only stores the values, and
 * invoke forwards them with the converted mask.
 */
package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {
    public final boolean expanded;
    public final boolean enabled;
    public final boolean checked;
    public final Function0 onToggle;
    public final androidx.compose.foundation.layout.PaddingValues colors;
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl shape;
    public final int flags;

    /**
     * The three leading booleans have no type distinction, so callers must keep the order
     * expanded, enabled, checked, or states are silently mixed up.
     */
    public ToggleComposable(boolean expanded, boolean enabled, boolean checked, Function0 onToggle, androidx.compose.foundation.layout.PaddingValues colors, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambdaImpl shape, int flags) {
        // Value is read but not used.
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        this.expanded = expanded;
        this.enabled = enabled;
        this.checked = checked;
        this.onToggle = onToggle;
        this.colors = colors;
        this.modifier = modifier;
        this.shape = shape;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit of the stored mask is set before conversion, so 2 becomes 3. The incoming
        // changed value is not part of the result.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        boolean expanded = this.expanded;
        boolean enabled = this.enabled;
        boolean checked = this.checked;
        Function0 onToggle = this.onToggle;
        androidx.compose.foundation.layout.PaddingValues colors = this.colors;
        // Value is read but not used.
        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        // shape is stored as a ComposableLambdaImpl and cast to Function2 here, the form in which
        // toggleContent receives the composable content.
        ToggleComposables.toggleContent(expanded, enabled, checked, onToggle, colors, this.modifier, (Function2) this.shape, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
