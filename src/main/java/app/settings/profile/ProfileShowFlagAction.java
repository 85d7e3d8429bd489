package app.settings.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets hasValidationError on the profile view model, which makes ProfileHasErrorsProvider report
 * an error and lets the message provider fall back to its validation message.
 */
public final class ProfileShowFlagAction implements Function0 {
    public final ProfileContainerViewModel owner;
    
    public ProfileShowFlagAction(ProfileContainerViewModel owner) {
        this.owner = owner;
    }
    
    @Override
    public final Object invoke() {
        owner.store.viewModel.hasValidationError.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
