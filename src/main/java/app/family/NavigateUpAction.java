/*
 * Each invocation pops the settings fragment's navigation back stack one level through navigateUp
 * and returns Unit. The fragment must sit inside a NavHostFragment, or findNavController throws.
 */
package app.family;

import androidx.navigation.fragment.NavHostFragment;

import fr.galrelor.presentation.home.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateUpAction implements Function0 {
    public final SettingsFragment fragment;

    public NavigateUpAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        NavHostFragment.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
