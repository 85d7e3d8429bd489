/*
 * Maps the ProfileViewModel's tab ordinal to a ProfileStateMapper.ProfileTabKind: 0 gives
 * Identity, 1 gives Health and 2 gives Coverage.
 */
package app.settings.profile;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class ProfileSectionProvider implements Function0 {
    public final ProfileStateMapper owner;
    public final ProfileViewModel state;
    
    public ProfileSectionProvider(ProfileStateMapper owner, ProfileViewModel state) {
        this.owner = owner;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        owner.getClass();
        int i = ((ProfileViewModel.ProfileTab) state.tab.getValue()).ordinal();
        Object identity;
        if (i != 0) {
            if (i != 1) {
                // Any other ordinal throws NoWhenBranchMatchedException, so a new tab needs a
                // branch here as well as in ModeIndexProvider.
                if (i != 2) throw new NoWhenBranchMatchedException();
                identity = ProfileStateMapper.ProfileTabKind.Coverage;
            } else {
                identity = ProfileStateMapper.ProfileTabKind.Health;
            }
        } else {
            identity = ProfileStateMapper.ProfileTabKind.Identity;
        }
        return identity;
    }
}
