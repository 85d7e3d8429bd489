/*
 * Compose content lambda that draws the confirmation dialog with the two stored callbacks. Compose
 * calls it with a Composer and an Integer of changed flags. It ignores the incoming flags and
 * always passes updateChangedFlags(1) to ConfirmationDialog.
 */
package app.compose.actions;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionPairInvoker implements Function2 {

    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public ActionPairInvoker(Function0 function0, Function0 function02, int i) {
        this.onConfirm = function0;
        this.onDismiss = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ConversationScreens.ConfirmationDialog(this.onConfirm, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
