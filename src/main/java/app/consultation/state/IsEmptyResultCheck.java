/*
 * Gives true only when the UI state is Idle and the appointment list is empty. Any other state
 * gives false without reading the list; for example, Progress with an empty list gives false.
 */
package app.consultation.state;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class IsEmptyResultCheck implements Function0<Boolean> {
	public final ConsultationsViewModel viewModel;
	public final ConsultationsStateHolder state;

	public IsEmptyResultCheck(ConsultationsViewModel viewModel, ConsultationsStateHolder state) {
		this.viewModel = viewModel;
		this.state = state;
	}

	@Override
	public final Boolean invoke() {
		this.viewModel.getClass();
		return !(this.state.getState().getValue() instanceof ConsultationsStateHolder.UiState.Idle) ? false : ((List) this.state.getAppointments().getValue()).isEmpty();
	}
}
