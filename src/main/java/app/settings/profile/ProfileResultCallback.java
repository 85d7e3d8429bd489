/*
 * Compose restart lambda that re-invokes ProfileFragment.Content with the supplied Composer and
 * flags from updateChangedFlags(1); the incoming changed value is unboxed and dropped.
 */
package app.settings.profile;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import fr.galrelor.presentation.settings.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileResultCallback implements Function2 {
    public final ProfileFragment fragment;
    
    public ProfileResultCallback(ProfileFragment fragment, int id) {
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object p, Object changed) {
        Composer composer = (Composer) p;
        ((Integer) changed).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        fragment.Content(composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
