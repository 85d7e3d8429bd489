/*
 * Turns the ProfileViewModel's current tab into its position 0, 1 or 2 and returns it as a boxed
 * Integer.
 */
package app.settings.profile;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class ModeIndexProvider implements Function0 {
    public final ProfileStateMapper owner;
    public final ProfileViewModel state;
    
    public ModeIndexProvider(ProfileStateMapper owner, ProfileViewModel state) {
        this.owner = owner;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        // Acts only as a null check on owner: getClass() throws NullPointerException if owner is
        // null, and its result is discarded.
        owner.getClass();
        int result;
        // Each ordinal is returned unchanged; for example the third tab yields 2, and a fourth tab
        // constant throws NoWhenBranchMatchedException.
        switch (((ProfileViewModel.ProfileTab) state.tab.getValue()).ordinal()) {
            case 0:
                result = 0;
                break;
            case 1:
                result = 1;
                break;
            case 2:
                result = 2;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}
