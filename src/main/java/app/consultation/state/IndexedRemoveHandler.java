/*
 * Recomposition callback whose target depends on kind. Kind 0 casts the owner to
 * ConsultationsScreen and runs ConsultationsContainer again; any other kind casts it to
 * LoginScreen and runs Content. Both branches pass the composer on and return Unit.
 */
package app.consultation.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.lifecycle.ViewModel;

import app.login.LoginScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedRemoveHandler implements Function2 {
	public final int kind;
	public final ViewModel owner;

	/**
	 * Kind 0 needs a ConsultationsScreen owner and any other kind a LoginScreen; a mismatch throws
	 * ClassCastException only when invoke runs.
	 */
	public IndexedRemoveHandler(ViewModel owner, int index, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object composer, Object intChanged) {
		int kind = this.kind;
		Composer comp = (Composer) composer;
		((Integer) intChanged).intValue();

		switch (kind) {
			case 0:
				ConsultationsScreen screen = (ConsultationsScreen) owner;
				// Flags are always derived from RecomposeScopeImplKt.updateChangedFlags(1).
				int changed = RecomposeScopeImplKt.updateChangedFlags(1);
				screen.ConsultationsContainer(comp, changed);
				return Unit.INSTANCE;
			default:
				LoginScreen screen2 = (LoginScreen) owner;
				int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
				// The flags come from updateChangedFlags(1) here as well, matching the kind-0
				// branch.
				screen2.Content(comp, changed2);
				return Unit.INSTANCE;
		}
	}
}
