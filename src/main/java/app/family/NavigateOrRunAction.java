/*
 * Kind 0 treats the target as a SettingsFragment and navigates its NavController to a fixed
 * destination id with no arguments or options. Any other kind runs the target as a Function0. A
 * target whose type does not match its kind fails the cast.
 */
package app.family;

import androidx.navigation.fragment.NavHostFragment;

import fr.galrelor.presentation.home.settings.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateOrRunAction implements Function0 {
    public final int kind;
    public final Object target;

    public NavigateOrRunAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SettingsFragment fragment = (SettingsFragment) this.target;

                NavHostFragment.findNavController(fragment).navigate(2131427489, null, null);
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
