/*
 * Composable lambda that renders TextFieldStateKt.RenderTextField with the held TextFieldParams
 * and onAction content, returning Unit.
 */
package app.sheet2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavigationActionLambda implements Function2 {
    public final TextFieldParams navigator;
    public final ComposableLambda onAction;

    public NavigationActionLambda(TextFieldParams navigator, ComposableLambda onAction, int changed) {
        this.navigator = navigator;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // onAction is cast to Function2 for the call. The changed flags are the fixed 3073 through
        // updateChangedFlags and do not depend on changedArg.
        TextFieldStateKt.RenderTextField(this.navigator, (Function2) this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
