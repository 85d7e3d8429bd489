/*
 * Gives true when the current appointment list has at least one entry, and false when it is empty.
 * The view model is only null-checked.
 */
package app.consultation.state;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class HasItemsCheck implements Function0<Boolean> {
	public final ConsultationsViewModel viewModel;
	public final ConsultationsStateHolder state;

	public HasItemsCheck(ConsultationsViewModel viewModel, ConsultationsStateHolder state) {
		this.viewModel = viewModel;
		this.state = state;
	}

	@Override
	public final Boolean invoke() {
		this.viewModel.getClass();
		// The flow's value is read at call time, so the answer follows later list updates.
		return !((Collection) this.state.getAppointments().getValue()).isEmpty();
	}
}
