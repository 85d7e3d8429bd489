/*
 * Maps ContactFormState.profileStatus to a StringResourceProvider through FormViewModel's switch
 * map. A null status returns null, and switch values 1 and 2 each wrap a fixed resource id. Any
 * other mapped value throws NoWhenBranchMatchedException.
 */
package app.forms;

import app.ui.resources.StringResourceProvider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class StateMessageProvider implements Function0 {
    public final FormViewModel owner;
    public final ContactFormState state;

    public StateMessageProvider(FormViewModel owner, ContactFormState state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        owner.getClass();
        ContactFormState.ProfileStatus status =
            (ContactFormState.ProfileStatus) state.profileStatus.getValue();
        // A null status is turned into -1 so it never indexes the switch map; a non-null status is
        // looked up by its ordinal.
        int which = status == null
            ? -1
            : FormViewModel.SwitchMaps.$SwitchMap$app$forms$ContactFormState$ProfileStatus[status.ordinal()];
        if (which == -1) {
            return null;
        }
        if (which == 1) {
            return new StringResourceProvider(2132083724);
        }
        if (which == 2) {
            return new StringResourceProvider(2132083608);
        }
        throw new NoWhenBranchMatchedException();
    }
}
