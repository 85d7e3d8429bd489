/*
 * Two callbacks are keyed by kind. Kind 0 pops the back stack of the ProfileFragment's
 * NavController. Any other kind resets the SettingsViewModel navigator's FamilyMemberState so that
 * a new family member can be added.
 */
package app.settings.profile;

import app.family.FamilyMemberState;
import app.family.SettingsViewModel;
import androidx.navigation.fragment.NavHostFragment;

import fr.galrelor.presentation.settings.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileNavigationAction implements Function0 {
    public final int kind;
    public final Object owner;
    
    public ProfileNavigationAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 :
                NavHostFragment.findNavController((ProfileFragment) owner).popBackStack();
                return Unit.INSTANCE;
            default:
                FamilyMemberState familyMemberState = ((SettingsViewModel) owner).getNavigator().getState();
                // Clears the name to empty and the selection to null, and hides the sheet, before
                // switching the status to AddFamilyMember, so the form starts blank.
                familyMemberState.name.setValue("");
                familyMemberState.selection.setValue(null);
                familyMemberState.sheetVisible.setValue(Boolean.FALSE);
                familyMemberState.status.setValue(
                                           FamilyMemberState.FamilyMemberAction.AddFamilyMember
                );
                return Unit.INSTANCE;
        }
    }
}
