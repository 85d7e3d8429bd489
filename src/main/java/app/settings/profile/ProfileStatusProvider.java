/*
 * Derives the verification state shown for the profile. It returns Loading while the load state is
 * Loading and None when no VerificationStatus is set. Otherwise it returns Temporary, Recovered,
 * Validated or Qualified, chosen through the TabSwitchMap array indexed by the status ordinal.
 */
package app.settings.profile;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class ProfileStatusProvider implements Function0 {
    public final ProfileStateMapper owner;
    public final ProfileViewModel state;
    
    public ProfileStatusProvider(ProfileStateMapper owner, ProfileViewModel state) {
        this.owner = owner;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        owner.getClass();
        // Loading takes precedence, so any status already present is not shown while the profile
        // loads.
        if (state.loadState.getValue() == ProfileViewModel.ProfileLoadState.Loading) {
            return ProfileStateMapper.VerificationState.Loading;
        }
        VerificationStatus status = (VerificationStatus) state.verificationStatus.getValue();
        // A null status is given -1 before any indexing; otherwise the array entry for the ordinal
        // is used, for example an entry of 3 yields Validated.
        int i = status == null ? -1 : ProfileStateMapper.TabSwitchMap.$SwitchMap$app$settings$profile$ProfileViewModel$ProfileTab[status
            .ordinal()];
        Object verificationState;
        if (i != -1) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // An entry outside 1 to 4 throws NoWhenBranchMatchedException, and an
                        // ordinal beyond the array's length throws ArrayIndexOutOfBoundsException.
                        if (i != 4) throw new NoWhenBranchMatchedException();
                        verificationState = ProfileStateMapper.VerificationState.Qualified;
                    } else {
                        verificationState = ProfileStateMapper.VerificationState.Validated;
                    }
                } else {
                    verificationState = ProfileStateMapper.VerificationState.Recovered;
                }
            } else {
                verificationState = ProfileStateMapper.VerificationState.Temporary;
            }
        } else {
            verificationState = ProfileStateMapper.VerificationState.None;
        }
        return verificationState;
    }
}
