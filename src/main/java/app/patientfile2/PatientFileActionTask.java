/*
 * Kind 0 runs the payload as a ProfileFlagResetAction. Any other kind treats the payload as an
 * InsuranceListViewModel and resets its store, clearing the loading flag and the selected account.
 * Both branches return Unit.
 */
package app.patientfile2;

import app.settings.profile.ProfileFlagResetAction;

import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore;
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PatientFileActionTask implements Function0 {
	public final int kind;
	public final Object payload;

	/**
	 * The payload's type must match kind; a mismatch throws ClassCastException at invoke.
	 */
	public PatientFileActionTask(Object payload, int kind) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				((ProfileFlagResetAction) payload).invoke();
				return Unit.INSTANCE;
			default:
				InsuranceListStore store = ((InsuranceListViewModel) payload).viewModel.store;
				// The loading flag is set to false before the selection is cleared.
				store.loadingFlow.setValue(Boolean.FALSE);
				store.selectedAccount.setValue(null);
				return Unit.INSTANCE;
		}
	}
}
