package app.consultation.state;

import androidx.lifecycle.ViewModelKt;

import app.consultation.ui.SectionRendererConfig;
import app.login.LoginScreen;
import app.login.SendEmailOtpAction;
import app.permission.NavArgs;
import app.permission.ToolbarKt;

import common.CoroutineBuilders;
import common.FragmentNavigator;

import fr.galrelor.presentation.home.consultations.ConsultationsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation.FragmentTransaction;
import navigation.SectionRenderer;
import navigation.SectionRendererBuilder;

/**
 * kind 0 navigates from the consultations fragment, and any other kind launches email OTP sending
 * on the login screen's view-model scope. The payload must match the kind or the cast fails.
 */
public final class NavigateOrLaunchTask implements Function0 {
	public final int kind;
	public final Object payload;

	public NavigateOrLaunchTask(Object payload, int kind) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				FragmentTransaction transaction = FragmentNavigator.from((ConsultationsFragment) payload);
				// The destination id and args both come from the NavArgs built here and are passed
				// with the section renderer.
				NavArgs navArgs = ToolbarKt.createNavArgs(2131427910);
				SectionRenderer renderer = SectionRendererBuilder.build(new SectionRendererConfig(1));
				transaction.getClass();
				transaction.navigate(navArgs.id, navArgs.args, renderer);
				return Unit.INSTANCE;
			}
			default: {
				LoginScreen screen = (LoginScreen) payload;
				CoroutineBuilders.launch(ViewModelKt.getViewModelScope(screen), null, new SendEmailOtpAction(screen, null), 3);
				return Unit.INSTANCE;
			}
		}
	}
}
