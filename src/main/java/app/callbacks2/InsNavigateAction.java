/*
 * Callback that finds the NavController owning the captured InsFragment, navigates to the
 * edit-identity destination with no arguments or options, and returns Unit.
 */
package app.callbacks2;

import androidx.navigation.fragment.NavHostFragment;

import fr.galrelor.R;
import fr.galrelor.presentation.ins.InsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InsNavigateAction implements Function0 {
    public final InsFragment fragment;

    public InsNavigateAction(InsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // findNavController throws IllegalStateException if the fragment is not inside a
        // NavHostFragment.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.editIdentityFragmentDestination, null, null);
        return Unit.INSTANCE;
    }
}
