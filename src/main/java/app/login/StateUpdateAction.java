/*
 * For a nonzero kind, sets OpenState on the insurance list store reached through the
 * InsuranceListViewModel. For kind 0, clears the login error by setting loginError to null.
 */
package app.login;

import androidx.lifecycle.ViewModel;

import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore;
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {
    public final int kind;
    public final ViewModel owner;

    public StateUpdateAction(ViewModel viewModel, int n) {
        this.kind = n;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke() {
        // The owner's concrete type must match kind, or the cast throws: InsuranceListViewModel
        // for nonzero kinds, LoginScreen for 0.
        if (this.kind != 0) {
            InsuranceListStore store = ((InsuranceListViewModel) this.owner).getViewModel().getViewModel();
            store.getState().setValue(InsuranceListStore.InsuranceState.OpenState.INSTANCE);
        } else {
            ((LoginScreen) this.owner).viewModel.state.loginError.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
