/*
 * Replays ViewModelComposables.ContextState with a captured view model, enabled flag and Android
 * Context, feeding it the Composer given at call time. Every argument except the Composer is fixed
 * when the instance is built.
 */
package app.ui.input;

import android.content.Context;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextStateRenderer implements Function2 {
    public final ActionViewModel viewModel;
    public final boolean enabled;
    public final Context context;
    /**
     * Changed-flags mask from the creator; invoke sets its lowest bit before use.
     */
    public final int changed;

    public ContextStateRenderer(ActionViewModel viewModel, boolean enabled, Context context, int changed) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.context = context;
        this.changed = changed;
    }

    /**
     * Casting the second argument throws for null or non-Integer input; otherwise that value is
     * unused.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Example: changed 0b100 becomes 0b101 before updateChangedFlags runs.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        boolean isEnabled = enabled;
        Context context = this.context;
        ViewModelComposables.ContextState(viewModel, isEnabled, context, composer, flags);
        return Unit.INSTANCE;
    }
}
