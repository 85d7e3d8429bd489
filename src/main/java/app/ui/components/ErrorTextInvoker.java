/*
 * Holds a message and a visibility flag and, when invoked with a Composer, renders them again
 * through ItemCells.TitleText.
 */
package app.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorTextInvoker implements Function2 {
    public final String message;
    public final boolean visible;

    /**
     * Parameter order differs from the call order: callers pass the int first, then visible, then
     * message.
     */
    public ErrorTextInvoker(int flags, boolean visible, String message) {
        this.message = message;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object composerObject, Object source) {
        Composer composer = (Composer) composerObject;
        ((Integer) source).intValue();
        // Built from the constant 1 alone.
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        ItemCells.TitleText(message, visible, composer, updated);
        return Unit.INSTANCE;
    }
}
