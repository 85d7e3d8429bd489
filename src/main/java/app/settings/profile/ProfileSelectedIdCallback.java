/*
 * Stores the received resource id in the profile view model's errorResId. A null argument clears
 * it, which turns off the errorResId-driven error in the profile providers.
 */
package app.settings.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileSelectedIdCallback implements Function1 {
    public final ProfileContainerViewModel owner;
    
    public ProfileSelectedIdCallback(ProfileContainerViewModel owner) {
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(Object id) {
        Integer resId = (Integer) id;
        owner.store.viewModel.errorResId.setValue(resId);
        return Unit.INSTANCE;
    }
}
