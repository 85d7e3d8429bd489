/*
 * Stores a visibility flag and a dismiss callback, and draws DismissibleComposables.dismissible
 * with them whenever Compose invokes this object with a Composer.
 */
package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DismissibleComposable implements Function2 {
    public final boolean visible;
    public final Function0 onDismiss;

    public DismissibleComposable(boolean visible, Function0 onDismiss, int ignoredFlags) {
        this.visible = visible;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The mask is always updateChangedFlags(7), regardless of the changed argument or the
        // constructor's last int.
        DismissibleComposables.dismissible(this.visible, this.onDismiss, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
