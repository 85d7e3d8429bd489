/*
 * Keeps a single message and, when invoked, renders it again through ItemCells.LabelText with the
 * received Composer.
 */
package app.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageInvoker implements Function2 {
    public final String message;

    public MessageInvoker(String message, int flags) {
        this.message = message;
    }

    @Override
    public Object invoke(Object composerObject, Object source) {
        Composer composer = (Composer) composerObject;
        ((Integer) source).intValue();
        // The constant 1 is the only input here.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ItemCells.LabelText(message, composer, changed);
        return Unit.INSTANCE;
    }
}
