/*
 * Navigates the fragment's NavController to a fixed destination id with no arguments or options.
 * findNavController throws IllegalStateException if the fragment has no NavController.
 */
package app.settings.profile;

import androidx.navigation.fragment.NavHostFragment;

import fr.galrelor.presentation.settings.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileNavigateAction implements Function0 {
    public final ProfileFragment fragment;
    
    public ProfileNavigateAction(ProfileFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        NavHostFragment.findNavController(fragment).navigate(2131428084, null, null);
        return Unit.INSTANCE;
    }
}
