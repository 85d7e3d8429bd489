/*
 * Performs one of three actions on the stored target, picked by kind. Kind 0 returns the a field
 * of the ContactDetails value, kind 1 emits NavigateToSignup on a LoginScreen's event flow, and
 * any other kind sets an InsuranceListViewModel's store state to Selected.
 */
package app.sheet;

import app.login.LoginEvents;
import app.login.LoginScreen;

import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore;
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationOrConfigAction implements Function0 {

    public final int kind;

    public final Object target;

    public NavigationOrConfigAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The value is read anew on each invoke, not cached at construction.
                return ((n8.m_2) ((ContactDetails) this.target).get()).a;
            case 1:
                ((LoginScreen) this.target).viewModel.state.eventFlow.j(null, LoginEvents.LoginEvent.NavigateToSignup);
                return Unit.INSTANCE;
            default:
                ((InsuranceListViewModel) this.target).viewModel.store.state.setValue(InsuranceListStore.InsuranceState.Selected.instance);
                return Unit.INSTANCE;
        }
    }
}
