/*
 * Acts as a recomposition callback that calls SettingsViewModel.renderContent with the Composer
 * first and the mask second, the reverse order of the sibling render callbacks. The changed
 * argument is unboxed and ignored, and updateChangedFlags(1) supplies the mask.
 */
package app.forms;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderContentLambda implements Function2 {
    public final SettingsViewModel owner;

    public RenderContentLambda(SettingsViewModel owner, int arity) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        int mask = RecomposeScopeImplKt.updateChangedFlags(1);
        owner.renderContent(c, mask);
        return Unit.INSTANCE;
    }
}
