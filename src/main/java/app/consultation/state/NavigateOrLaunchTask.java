/*
 * Kind 0 finds the NavController of a ConsultationsFragment payload and navigates to a destination
 * built by createNavArgs from a fixed id, using options from SectionRendererConfig(1). Any other
 * kind launches SendEmailOtpAction in the view-model scope of a LoginScreen payload. Both branches
 * return Unit.
 */
package app.consultation.state;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;
import androidx.navigation.fragment.FragmentKt;

import app.consultation.ui.SectionRendererConfig;
import app.login.LoginScreen;
import app.login.SendEmailOtpAction;
import app.permission.NavArgs;
import app.permission.ToolbarKt;

import fr.galrelor.presentation.home.consultations.ConsultationsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class NavigateOrLaunchTask implements Function0<Unit> {
	public final int kind;
	public final Object payload;

	public NavigateOrLaunchTask(Object payload, int kind) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final Unit invoke() {
		switch (kind) {
			case 0: {
				NavController transaction = FragmentKt.findNavController((ConsultationsFragment) payload);
				NavArgs navArgs = ToolbarKt.createNavArgs(2131427910);
				NavOptions renderer = NavOptionsBuilderKt.navOptions(new SectionRendererConfig(1));
				// getClass() null-checks the controller before navigate runs.
				transaction.getClass();
				// The action id and arguments both come from navArgs, so the same NavArgs object
				// defines the destination and its bundle.
				transaction.navigate(navArgs.getActionId(), navArgs.getArguments(), renderer);
				return Unit.INSTANCE;
			}
			default: {
				LoginScreen screen = (LoginScreen) payload;
				// Mask 3 sets bits 0 and 1, so the context and start arguments keep their
				// defaults; the coroutine lives in viewModelScope and is cancelled when that
				// ViewModel is cleared.
				BuildersKt.launch$default(ViewModelKt.getViewModelScope(screen), null, null, new SendEmailOtpAction(screen, null), 3, null);
				return Unit.INSTANCE;
			}
		}
	}
}
