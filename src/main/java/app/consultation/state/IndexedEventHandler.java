/*
 * Recomposition callback whose target depends on kind. Kind 0 casts the owner to
 * ConsultationsScreen and runs LoadingIndicator again; any other kind casts it to LoginScreen and
 * runs BottomSheet. Both branches pass the composer on and return Unit.
 */
package app.consultation.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.lifecycle.ViewModel;

import app.login.LoginScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedEventHandler implements Function2 {
	public final int kind;
	public final ViewModel owner;

	/**
	 * Kind 0 needs a ConsultationsScreen owner and any other kind a LoginScreen; a mismatch is not
	 * caught here but throws ClassCastException at invoke.
	 */
	public IndexedEventHandler(ViewModel owner, int index, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		int kind = this.kind;
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		switch (kind) {
			case 0:
				ConsultationsScreen screen = (ConsultationsScreen) owner;
				// Flags are always derived from RecomposeScopeImplKt.updateChangedFlags(1).
				int flags = RecomposeScopeImplKt.updateChangedFlags(1);
				screen.LoadingIndicator(composer, flags);
				return Unit.INSTANCE;
			default:
				LoginScreen screen2 = (LoginScreen) owner;
				int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
				// The flags come from updateChangedFlags(1) here as well, matching the kind-0
				// branch.
				screen2.BottomSheet(composer, flags2);
				return Unit.INSTANCE;
		}
	}
}
