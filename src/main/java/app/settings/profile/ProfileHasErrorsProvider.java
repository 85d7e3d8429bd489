/*
 * Reports whether the profile screen is in any error state. It returns true if the network or
 * validation flag is set, or if error or errorResId is non-null.
 */
package app.settings.profile;

import kotlin.jvm.functions.Function0;

public final class ProfileHasErrorsProvider implements Function0 {
    public final ProfileStateMapper owner;
    public final ProfileViewModel state;
    
    public ProfileHasErrorsProvider(ProfileStateMapper owner, ProfileViewModel state) {
        this.owner = owner;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        owner.getClass();
        boolean hasError;
        // Short-circuits, so the validation flag is not read when the network flag is true; either
        // flag being null would throw NullPointerException on unboxing.
        if ((Boolean) state.hasNetworkError.getValue() || (Boolean) state.hasValidationError.getValue()) {
            hasError = true;
        } else if (state.error.getValue() == null) {
            hasError = state.errorResId.getValue() != null;
        } else {
            hasError = true;
        }
        return hasError;
    }
}
