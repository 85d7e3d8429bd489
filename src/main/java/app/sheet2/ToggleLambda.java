/*
 * Composable lambda that renders ButtonComponents.TextButton with the held label, checked state
 * and toggle callback.
 */
package app.sheet2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final String label;
    public final boolean checked;
    public final Function0 onToggle;

    public ToggleLambda(String label, boolean checked, Function0 onToggle, int changed) {
        this.label = label;
        this.checked = checked;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // onToggle is passed in but not called here. The changed flags are the constant
        // updateChangedFlags(1), regardless of changedArg.
        ButtonComponents.INSTANCE.TextButton(this.label, this.checked, this.onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
