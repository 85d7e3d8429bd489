/*
 * Receives a patient id and navigates the settings fragment's NavController to a fixed destination
 * with no navigation options. The id is passed under the patientId key when it is present.
 */
package app.family;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import androidx.navigation.fragment.NavHostFragment;

import fr.galrelor.presentation.home.settings.SettingsFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.navigation.NavController;

public final class PatientProfileNavAction implements Function1 {
    public final SettingsFragment fragment;

    public PatientProfileNavAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String patientId = (String) obj;

        Bundle bundle;
        NavController router = NavHostFragment.findNavController(this.fragment);

        // A null id navigates with no bundle at all rather than a bundle holding null; for
        // example, "42" gives a bundle {patientId="42"}, while null gives null arguments.
        if (patientId != null) {
            Pair[] pair = new Pair[1];
            pair[0] = new Pair<String, String>("patientId", patientId);
            bundle = BundleKt.bundleOf(pair);
        } else {
            bundle = null;
        }

        router.navigate(2131427494, bundle, null);
        return Unit.INSTANCE;
    }
}
