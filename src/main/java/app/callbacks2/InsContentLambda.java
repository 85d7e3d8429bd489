/*
 * Compose content lambda that forwards each invocation to InsFragment.renderFunnel, passing the
 * nav controller and funnel view model captured at construction. The incoming Composer is passed
 * through, while the int argument is unboxed and dropped.
 */
package app.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.RecomposeScopeImplKt;

import fr.galrelor.presentation.ins.InsFragment;
import fr.galrelor.presentation.ins.InsFunnelViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InsContentLambda implements Function2 {
    public final InsFragment fragment;
    public final NavHostController navController;
    public final InsFunnelViewModel funnelViewModel;

    public InsContentLambda(InsFragment fragment, NavHostController navController, InsFunnelViewModel funnelViewModel, int changed) {
        this.fragment = fragment;
        this.navController = navController;
        this.funnelViewModel = funnelViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags handed on come from the constant 1, not from the caller's int, so renderFunnel
        // receives the same changed value on every call.
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        NavHostController navController = this.navController;
        InsFunnelViewModel funnelViewModel = this.funnelViewModel;
        this.fragment.renderFunnel(navController, funnelViewModel, composer, updated);
        return Unit.INSTANCE;
    }
}
