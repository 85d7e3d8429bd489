/*
 * Two callbacks are selected by kind. Kind 0 navigates the ProfileFragment's NavController to a
 * fixed destination id with no arguments or options. Any other kind closes the SettingsViewModel's
 * navigator. Both return Unit.
 */
package app.settings.profile;

import app.family.SettingsViewModel;
import androidx.navigation.fragment.NavHostFragment;

import fr.galrelor.presentation.settings.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileSecondaryAction implements Function0 {
    public final int kind;
    public final Object owner;
    
    public ProfileSecondaryAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 :
                NavHostFragment.findNavController((ProfileFragment) owner)
                                 .navigate(2131428103, null, null);
                break;
            default:
                ((SettingsViewModel) owner).navigator.close();
        }
        return Unit.INSTANCE;
    }
}
