/*
 * Picks a drawable resource id for the profile error state. The first id is used when either error
 * or errorResId on the ProfileViewModel holds a value, and the second when both are null. The
 * network and validation flags are not consulted.
 */
package app.settings.profile;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class ProfileErrorIconResProvider implements Function0 {
    public final ProfileStateMapper owner;
    public final ProfileViewModel state;
    
    public ProfileErrorIconResProvider(ProfileStateMapper owner, ProfileViewModel state) {
        this.owner = owner;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        owner.getClass();
        boolean hasError = false;
        if (state.error.getValue() != null) hasError = true;
        if (state.errorResId.getValue() != null) hasError = true;
        Object iconRes;
        // Converts the test to 1 or 0 to select the id; for example a null error but a set
        // errorResId gives 1 and the first id.
        int i = hasError ? 1 : 0;
        if (i == 1) {
            iconRes = Integer.valueOf(2131231318);
        } else {
            if (i != 0) {
                throw new NoWhenBranchMatchedException();
            }
            iconRes = Integer.valueOf(2131231303);
        }
        return iconRes;
    }
}
