package app.consultation.state;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.logging.EventLogger;
import app.login.BiometryValidationCoroutine;
import app.login.LoginScreen;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 logs the event "DialogListClickIxdaNo" with the model's source, then sets the
 * consultations UI state to Empty. Any other kind launches BiometryValidationCoroutine in the
 * view-model scope of a LoginScreen owner. Both branches return Unit.
 */
public final class StateUpdateTask implements Function0 {
	public final int kind;
	public final ViewModel owner;

	public StateUpdateTask(ViewModel owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				ConsultationsModel model = ((ConsultationsScreen) owner).viewModel;
				EventLogger.logEvent(model.source, "DialogListClickIxdaNo");
				// Empty replaces any Progress or Failure state, so the checks that read this state
				// see neither afterwards.
				model.stateHolder.uiState.setValue(ConsultationsStateHolder.UiState.Empty.INSTANCE);
				return Unit.INSTANCE;
			}
			default: {
				LoginScreen screen = (LoginScreen) owner;
				// Mask 3 leaves the context and start arguments at their defaults; the coroutine
				// is cancelled when the LoginScreen view model is cleared.
				BuildersKt.launch$default(ViewModelKt.getViewModelScope(screen), null, null, new BiometryValidationCoroutine(screen, null), 3, null);
				return Unit.INSTANCE;
			}
		}
	}
}
