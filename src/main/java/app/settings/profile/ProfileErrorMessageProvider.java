/*
 * Resolves the message to show on the profile screen by checking sources in a fixed priority. A
 * network error comes first, then a Throwable mapped through the mapper's errorMapper, then an
 * explicit errorResId, then the validation flag. It returns null when none of these applies.
 */
package app.settings.profile;

import kotlin.jvm.functions.Function0;

public final class ProfileErrorMessageProvider implements Function0 {
    public final ProfileStateMapper owner;
    public final ProfileViewModel state;
    
    public ProfileErrorMessageProvider(ProfileStateMapper owner, ProfileViewModel state) {
        this.owner = owner;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        Object string;
        ProfileStateMapper mapper = owner;
        mapper.getClass();
        // Unboxing cast; a null in hasNetworkError, or later in hasValidationError, would throw
        // NullPointerException.
        if ((Boolean) state.hasNetworkError.getValue()) {
            string = Integer.valueOf(2132083869);
        } else {
            Throwable error = (Throwable) state.error.getValue();
            if (error != null) {
                // The result type comes from errorMapper.map, while the other branches yield
                // Integer resource ids.
                string = mapper.errorMapper.map(error);
            } else {
                Integer errorResource = (Integer) state.errorResId.getValue();
                if (errorResource != null) {
                    string = errorResource;
                } else if ((Boolean) state.hasValidationError.getValue()) {
                    string = Integer.valueOf(2132083744);
                } else {
                    // Null means no message, which happens only when all four sources are clear.
                    string = null;
                }
            }
        }
        return string;
    }
}
