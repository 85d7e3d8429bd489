/*
 * Compose restart lambda: when the runtime invokes it with a Composer, it calls
 * ProfileContainerViewModel.renderEmptyState with flags from updateChangedFlags(1) and discards
 * the changed value it received.
 */
package app.settings.profile;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the empty state.
 */
public final class ProfileHeaderCallback implements Function2 {
    public final ProfileContainerViewModel owner;
    
    public ProfileHeaderCallback(int id, ProfileContainerViewModel owner) {
        this.owner = owner;
    }
    
    @Override
    public final Object invoke(Object p, Object changed) {
        Composer composer = (Composer) p;
        ((Integer) changed).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        owner.renderEmptyState(composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
