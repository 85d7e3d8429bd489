package app.consultation.state;

import kotlin.jvm.functions.Function0;

/**
 * Returns the id of the appointment in progress, or null when the UI state is anything other than
 * Progress.
 */
public final class ExtractSuccessValue implements Function0 {
	public final ConsultationsViewModel viewModel;
	public final ConsultationsStateHolder state;

	public ExtractSuccessValue(ConsultationsViewModel viewModel, ConsultationsStateHolder state) {
		this.viewModel = viewModel;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		viewModel.getClass();
		Object value = state.uiState.getValue();
		ConsultationsStateHolder.UiState.Progress progress = value instanceof ConsultationsStateHolder.UiState.Progress ? (ConsultationsStateHolder.UiState.Progress) value : null;
		if (progress != null) return progress.id;
		else return null;
	}
}
