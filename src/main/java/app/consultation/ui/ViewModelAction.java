/*
 * Runs one of three view-model actions chosen by kind, casting target to the type that branch
 * needs: 0 returns the details view model's details, 1 handles closing the login password step,
 * and any other value resets the insurance list store. A kind paired with the wrong target type
 * throws ClassCastException.
 */
package app.consultation.ui;

import androidx.lifecycle.ViewModel;

import app.login.LoginEvents;
import app.login.LoginScreen;
import app.login.LoginViewModel;
import app.logging.EventLogger;
import kotlinx.coroutines.flow.MutableStateFlow;

import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore;
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {

    public final ViewModel target;
    public final int kind;

    public ViewModelAction(ViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Returns whatever details() produces rather than Unit.
                return ((DetailsViewModel) this.target).details();
            case 1:
                LoginViewModel loginViewModel = ((LoginScreen) this.target).viewModel;
                MutableStateFlow stateFlow = loginViewModel.state.flow;
                // Leaving the password step goes back to the default login state
                if (stateFlow.getValue() == LoginEvents.LoginEvent.Password) {
                    // The close event is logged before the state changes, and only when the
                    // current state is Password; in any other state nothing is logged or changed.
                    EventLogger.log(loginViewModel.analytics, "LoginPasswordClickClose");
                    stateFlow.setValue(LoginEvents.LoginEvent.Default);
                }
                return Unit.INSTANCE;
            // Sets the insurance list store's state to the shared PendingState instance whatever
            // its current value.
            default:
                ((InsuranceListViewModel) this.target).viewModel.store.state.setValue(InsuranceListStore.InsuranceState.PendingState.instance);
                return Unit.INSTANCE;
        }
    }
}
