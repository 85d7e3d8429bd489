/*
 * Stores enabled and visible flags, a click callback and a title. When Compose invokes it with a
 * Composer, it draws ActionComposables.titledAction with them.
 */
package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledActionComposable implements Function2 {
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final String title;

    /**
     * enabled and visible are adjacent booleans, so passing them in the wrong order compiles
     * silently.
     */
    public TitledActionComposable(boolean enabled, boolean visible, Function0 onClick, String title, int ignoredFlags) {
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.title = title;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The mask is fixed at updateChangedFlags(1), regardless of the changed argument.
        ActionComposables.titledAction(this.enabled, this.visible, this.onClick, this.title, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
