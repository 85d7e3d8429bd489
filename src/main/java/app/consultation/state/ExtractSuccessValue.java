/*
 * Returns the Integer carried by a Progress state, so Progress(42) gives 42; any other state, or a
 * null state value, gives null.
 */
package app.consultation.state;

import kotlin.jvm.functions.Function0;

public final class ExtractSuccessValue implements Function0<Integer> {
	public final ConsultationsViewModel viewModel;
	public final ConsultationsStateHolder state;

	public ExtractSuccessValue(ConsultationsViewModel viewModel, ConsultationsStateHolder state) {
		this.viewModel = viewModel;
		this.state = state;
	}

	@Override
	public final Integer invoke() {
		// getClass() acts only as a null check on the view model.
		viewModel.getClass();
		Object value = state.getState().getValue();
		ConsultationsStateHolder.UiState.Progress progress = value instanceof ConsultationsStateHolder.UiState.Progress ? (ConsultationsStateHolder.UiState.Progress) value : null;
		if (progress != null) return progress.getValue();
		else return null;
	}
}
