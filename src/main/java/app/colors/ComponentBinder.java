/*
 * Replays a theme's Content body whenever a Composer is supplied, passing along the captured
 * content lambda; the callback's second argument is not read.
 */
package app.colors;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentBinder implements Function2 {
    public final AppTheme component;
    public final ComposableLambda state;

    public ComponentBinder(AppTheme component, ComposableLambda state, int ignored) {
        this.component = component;
        this.state = state;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The flag value is fixed at 7 here, not taken from any caller-supplied flags.
        component.Content((Function2) state, (Composer) a, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
