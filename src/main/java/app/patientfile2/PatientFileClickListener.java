/*
 * Click handler: when the fragment's dialogController is set it runs that, otherwise it navigates
 * to a fixed destination id with no arguments and no options.
 */
package app.patientfile2;

import androidx.navigation.Navigation;

import android.view.View;

import fr.galrelor.presentation.settings.profile.health.PatientFileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PatientFileClickListener implements View.OnClickListener {
	public final PatientFileFragment fragment;
	public final View view;

	public PatientFileClickListener(PatientFileFragment fragment, View view) {
		this.fragment = fragment;
		this.view = view;
	}

	@Override
	public final void onClick(View view) {
		// The field is read on every click, so setting or clearing dialogController later changes
		// what the next click does.
		Function0<Unit> action = this.fragment.dialogController;
		if (action != null) {
			action.invoke();
		} else {
			// The NavController is looked up from the view captured at construction, not the
			// clicked one; if that view has no NavController, findNavController throws
			// IllegalStateException.
			Navigation.findNavController(this.view).navigate(2131428103, null, null);
		}
	}
}
