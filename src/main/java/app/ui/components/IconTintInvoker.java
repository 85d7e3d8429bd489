/*
 * Holds a Painter and an enabled flag and, on invoke, renders them again through ItemCells.IconRow
 * with the received Composer.
 */
package app.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconTintInvoker implements Function2 {
    /**
     * A Painter, passed to IconRow as its first argument.
     */
    public final Painter style;
    public final boolean enabled;

    public IconTintInvoker(Painter style, boolean enabled, int flags) {
        this.style = style;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composerObject, Object source) {
        Composer composer = (Composer) composerObject;
        ((Integer) source).intValue();
        // Fixed input 1 to updateChangedFlags.
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        ItemCells.IconRow(style, enabled, composer, updated);
        return Unit.INSTANCE;
    }
}
