/*
 * Compose restart lambda that re-runs ProfileContainerViewModel.renderSheet with a captured
 * TextFieldState and MutableState. The runtime calls it with the Composer and the change flags
 * when the scope must recompose.
 */
package app.settings.profile;

import app.textfield.TextFieldState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileFieldCallback implements Function2 {
    public final ProfileContainerViewModel owner;
    public final TextFieldState session;
    /**
     * Passed to renderSheet after session, held locally under the name setEditingFirstName.
     */
    public final MutableState state;
    
    public ProfileFieldCallback(ProfileContainerViewModel owner, TextFieldState session, MutableState state, int id) {
        this.owner = owner;
        this.session = session;
        this.state = state;
    }
    
    @Override
    public final Object invoke(Object p, Object changed) {
        Composer composer = (Composer) p;
        ((Integer) changed).intValue();
        // The incoming changed value is unboxed and discarded; the flags passed on come from
        // updateChangedFlags applied to the constant 57.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(57);
        TextFieldState textFieldState = session;
        MutableState setEditingFirstName = state;
        owner.renderSheet(textFieldState, setEditingFirstName, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
