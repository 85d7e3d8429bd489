/*
 * Marks one appointment as in progress. It takes the appointment at position base + offset from
 * the state holder of the owner's use case, and sets the UI state to Progress carrying that
 * consultation's id.
 */
package app.consultation.state;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmitListItemTask implements Function0 {
	public final ConsultationsScreen owner;
	public final int base;
	public final int offset;

	public EmitListItemTask(ConsultationsScreen owner, int base, int offset) {
		this.owner = owner;
		this.base = base;
		this.offset = offset;
	}

	@Override
	public final Object invoke() {
		ConsultationsModel model = owner.getUseCase();
		// For example, base 10 and offset 2 select item 12; an index outside the list throws
		// IndexOutOfBoundsException from List.get.
		int index = base + offset;
		ConsultationsStateHolder stateHolder = model.getStateHolder();
		int id = ((Consultation) ((List) stateHolder.getAppointments().getValue()).get(index)).getId();
		ConsultationsStateHolder.UiState.Progress progress = new ConsultationsStateHolder.UiState.Progress(id);
		MutableStateFlow uiState = stateHolder.getState();
		// getClass() acts as a null check, so a null state flow throws NullPointerException before
		// setValue.
		uiState.getClass();
		uiState.setValue(progress);
		return Unit.INSTANCE;
	}
}
