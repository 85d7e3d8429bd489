/*
 * Turns the current UI state into error text. It returns null unless the state is Failure;
 * otherwise it wraps the settings' mapping of the failure's throwable in a ResourceText.
 */
package app.consultation.state;

import kotlin.jvm.functions.Function0;

import text.ResourceText;

public final class ErrorMapper implements Function0 {
	public final ConsultationsViewModel viewModel;
	public final ConsultationsStateHolder state;

	public ErrorMapper(ConsultationsViewModel viewModel, ConsultationsStateHolder state) {
		this.viewModel = viewModel;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		ConsultationsViewModel viewModel = this.viewModel;
		// getClass() acts only as a null check on the view model.
		viewModel.getClass();
		ConsultationsStateHolder.UiState state = (ConsultationsStateHolder.UiState) this.state.getState().getValue();
		// Idle, Progress and any other non-Failure state give null, so no error text is produced.
		if (!(state instanceof ConsultationsStateHolder.UiState.Failure)) return null;
		Throwable error = ((ConsultationsStateHolder.UiState.Failure) state).getError();
		return new ResourceText(viewModel.getSettings().mapError(error));
	}
}
