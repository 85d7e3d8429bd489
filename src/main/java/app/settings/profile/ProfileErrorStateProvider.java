/*
 * Chooses a ColorToken for the profile status area. It returns the cream token when the
 * ProfileViewModel holds an error or an errorResId, and the sand token otherwise.
 */
package app.settings.profile;

import app.colors.ColorToken;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class ProfileErrorStateProvider implements Function0 {
    public final ProfileStateMapper owner;
    public final ProfileViewModel state;
    
    public ProfileErrorStateProvider(ProfileStateMapper owner, ProfileViewModel state) {
        this.owner = owner;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        owner.getClass();
        // Uses the same error test as ProfileErrorIconResProvider, so the icon and the colour
        // switch together; the network and validation flags are ignored here.
        boolean hasError = false;
        if (state.error.getValue() != null) hasError = true;
        if (state.errorResId.getValue() != null) hasError = true;
        Object colorToken;
        int i = hasError ? 1 : 0;
        if (i == 1) {
            // Companion.getClass() only null-checks the companion before its token getter is
            // called.
            ColorToken.Companion.getClass();
            colorToken = ColorToken.Companion.getCreamToken();
        } else {
            if (i != 0) {
                throw new NoWhenBranchMatchedException();
            }
            ColorToken.Companion.getClass();
            colorToken = ColorToken.Companion.getSandToken();
        }
        return colorToken;
    }
}
