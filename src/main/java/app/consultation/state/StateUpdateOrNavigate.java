/*
 * Kind 0 logs the event "DialogListClickIxdaNo" with the model's source, then sets the
 * consultations UI state to Empty. Any other kind sends Action.C2S to the insurance list store
 * through its action flow. Both branches return Unit.
 */
package app.consultation.state;

import androidx.lifecycle.ViewModel;

import app.logging.EventLogger;

import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore;
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateOrNavigate implements Function0 {
	public final int kind;
	public final ViewModel owner;

	public StateUpdateOrNavigate(ViewModel owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				ConsultationsModel model = ((ConsultationsScreen) owner).viewModel;
				EventLogger.logEvent(model.source, "DialogListClickIxdaNo");
				// Setting Empty replaces any Progress or Failure state, so ErrorMapper and
				// ExtractSuccessValue then return null.
				model.stateHolder.uiState.setValue(ConsultationsStateHolder.UiState.Empty.INSTANCE);
				return Unit.INSTANCE;
			default:
				// Any non-zero kind needs an InsuranceListViewModel owner, otherwise this cast
				// throws ClassCastException.
				InsuranceListStore store = ((InsuranceListViewModel) owner).viewModel.store;
				InsuranceListStore.Action action = InsuranceListStore.Action.C2S;
				store.actionFlow.updateState(null, action);
				return Unit.INSTANCE;
		}
	}
}
