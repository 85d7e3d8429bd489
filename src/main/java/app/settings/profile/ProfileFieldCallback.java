package app.settings.profile;

import app.textfield.TextFieldState;

import core.support.ChangedFlags;
import core.support.Composer;
import core.support.MutableState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the editing sheet with the captured field state.
 */
public final class ProfileFieldCallback implements Function2 {
    public final ProfileContainerViewModel owner;
    public final TextFieldState session;
    public final MutableState2 state;
    
    public ProfileFieldCallback(ProfileContainerViewModel owner, TextFieldState session, MutableState2 state, int id) {
        this.owner = owner;
        this.session = session;
        this.state = state;
    }
    
    @Override
    public final Object invoke(Object p, Object changed) {
        Composer composer = (Composer) p;
        ((Integer) changed).intValue();
        // The incoming flags are unboxed but unused. The fixed 57 is passed through
        // ChangedFlags.update instead.
        int updatedChanged = ChangedFlags.update(57);
        TextFieldState textFieldState = session;
        MutableState2 setEditingFirstName = state;
        owner.renderSheet(textFieldState, setEditingFirstName, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
