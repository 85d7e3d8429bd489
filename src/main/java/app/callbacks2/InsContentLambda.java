package app.callbacks2;

import U2.V_2;

import core.support.ChangedFlags;

import fr.galrelor.presentation.ins.InsFragment;
import fr.galrelor.presentation.ins.InsFunnelViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InsContentLambda implements Function2 {
    public final InsFragment fragment;
    public final V_2 navController;
    public final InsFunnelViewModel funnelViewModel;

    public InsContentLambda(InsFragment fragment, V_2 navController, InsFunnelViewModel funnelViewModel, int changed) {
        this.fragment = fragment;
        this.navController = navController;
        this.funnelViewModel = funnelViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.i_2 composer = (C0.i_2) obj;
        ((Number) obj2).intValue();
        // The incoming flags and the constructor's changed value are both ignored. updated(1) is
        // always used.
        int updated = ChangedFlags.updated(1);
        V_2 navController = this.navController;
        InsFunnelViewModel funnelViewModel = this.funnelViewModel;
        // The argument order differs from renderContent: the composer goes third and the flags go
        // last.
        this.fragment.renderFunnel(navController, funnelViewModel, composer, updated);
        return Unit.INSTANCE;
    }
}
