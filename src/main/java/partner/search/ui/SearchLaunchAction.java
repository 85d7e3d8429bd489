/*
 * Supplies one of three values, chosen by kind. Kind 0 builds Koin parameters from a
 * PartnerSearchFragment's view model, kind 1 reads the current TransitionState from a Transition,
 * and any other kind starts a LoginViewModel's start coroutine. Only that last branch returns
 * Unit.
 */
package partner.search.ui;

import kotlinx.coroutines.BuildersKt;

import org.koin.core.parameter.ParametersHolderKt;

import androidx.lifecycle.ViewModelKt;

import app.animation.Transition;
import app.animation.TransitionState;

import fr.galrelor.presentation.partner.search.PartnerSearchFragment;

import app.login2.LoginStartLambda;
import app.login2.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchLaunchAction implements Function0 {
    public final int kind;
    public final Object target;

    public SearchLaunchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The controller goes first and the uiState second; anything reading these
                // parameters by position depends on that order.
                Object[] params = new Object[2];
                PartnerSearchFragment fragment = (PartnerSearchFragment) target;
                params[0] = fragment.getViewModel().controller;
                params[1] = fragment.getViewModel().uiState;
                return ParametersHolderKt.parametersOf(params);
            case 1:
                // A fresh snapshot is taken on each call and its holder is read once; a value of
                // another type throws ClassCastException.
                return (TransitionState) ((Transition) target).snapshot().holder.get();
            default:
                LoginViewModel viewModel = (LoginViewModel) target;
                // The coroutine runs in viewModelScope with the default context and start, so it
                // is scheduled at once, invoke does not wait for it, and it is cancelled when the
                // view model is cleared.
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new LoginStartLambda(viewModel, null), 3, null);
                return Unit.INSTANCE;
        }
    }
}
