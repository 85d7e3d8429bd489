/*
 * Keeps one boolean and, on invoke, renders it again through ItemCells.CheckIcon with the received
 * Composer.
 */
package app.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VisibilityInvoker implements Function2 {
    public final boolean visible;

    /**
     * The int comes first and the boolean second; only the boolean is stored.
     */
    public VisibilityInvoker(int flags, boolean visible) {
        this.visible = visible;
    }

    @Override
    public Object invoke(Object composerObject, Object source) {
        Composer composer = (Composer) composerObject;
        ((Integer) source).intValue();
        // Derived from the constant 1 only.
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        ItemCells.CheckIcon(visible, composer, updated);
        return Unit.INSTANCE;
    }
}
