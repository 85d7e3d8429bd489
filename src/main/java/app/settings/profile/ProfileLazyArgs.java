/*
 * Builds Koin parameters from the UUID and the fragment's activity. The activity is read when
 * invoke runs, not at construction, so it is null if the fragment is not attached at that moment.
 */
package app.settings.profile;

import org.koin.core.parameter.ParametersHolderKt;

import fr.galrelor.presentation.settings.profile.ProfileFragment;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class ProfileLazyArgs implements Function0 {
    public final UUID uuid;
    public final ProfileFragment fragment;
    
    public ProfileLazyArgs(UUID uuid, ProfileFragment fragment) {
        this.uuid = uuid;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        return ParametersHolderKt.parametersOf(new Object[] { uuid, fragment.getActivity() });
    }
}
