/*
 * Compose restart lambda that redraws the patient file for a fixed UUID. Each invocation calls
 * renderPatientFile on the owner with the captured UUID, the given Composer and flags from
 * updateChangedFlags(1).
 */
package app.settings.profile;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileIdCallback implements Function2 {
    public final ProfileContainerViewModel owner;
    public final UUID uuid;
    
    public ProfileIdCallback(ProfileContainerViewModel owner, UUID uuid, int id) {
        this.owner = owner;
        this.uuid = uuid;
    }
    
    @Override
    public final Object invoke(Object p, Object changed) {
        // The runtime passes the Composer as an Object and the change flags as an Integer; those
        // flags are dropped in favour of recomputed ones.
        Composer composer = (Composer) p;
        ((Integer) changed).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        owner.renderPatientFile(uuid, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
