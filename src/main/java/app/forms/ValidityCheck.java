/*
 * Answers a yes/no question chosen by kind. Kind 0 asks whether ContactFormState.profileStatus
 * holds any value, and any other kind asks whether GenderState.status is FormStatus.Gender. owner
 * is cast and dereferenced, so it must match kind and be non-null.
 */
package app.forms;

import app.settings.GenderState;
import app.settings.IdentityEditUiState;

import kotlin.jvm.functions.Function0;

public final class ValidityCheck implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object state;

    public ValidityCheck(int kind, Object owner, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((FormViewModel) owner).getClass();
                return ((ContactFormState) state).profileStatus.getValue() != null;
            }
            default: {
                ((IdentityEditUiState) owner).getClass();
                return ((GenderState) state).status.getValue() == GenderState.FormStatus.Gender;
            }
        }
    }
}
