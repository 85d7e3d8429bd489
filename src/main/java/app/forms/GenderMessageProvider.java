/*
 * Produces display text whose source depends on kind. Kind 0 reads ContactFormState.status and
 * returns the text of a StatusState.Message, or null for any other status. Any other kind maps
 * GenderState.genderOption's ordinal to a StringResourceProvider that wraps one of three fixed
 * resource ids. owner is only cast and dereferenced, so it must be a FormViewModel or an
 * IdentityEditUiState that matches kind.
 */
package app.forms;

import app.ui.resources.StringResourceProvider;

import app.model.Gender;
import app.settings.GenderState;
import app.settings.IdentityEditUiState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class GenderMessageProvider implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object state;

    public GenderMessageProvider(int kind, Object owner, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((FormViewModel) owner).getClass();
                ContactFormState s = (ContactFormState) state;
                Object status = s.status.getValue();
                String text =
                    status instanceof ContactFormState.StatusState.Message
                        ? ((ContactFormState.StatusState.Message) status).text
                        : null;
                return text;
            }
            default: {
                ((IdentityEditUiState) owner).getClass();
                GenderState s = (GenderState) state;
                // Only ordinals 0, 1 and 2 are mapped, and any other ordinal reaches
                // NoWhenBranchMatchedException. A null option throws NullPointerException on
                // ordinal().
                int op = ((Gender) s.genderOption.getValue()).ordinal();
                StringResourceProvider provider;
                if (op == 0) {
                    provider = new StringResourceProvider(2132083811);
                } else if (op == 1) {
                    provider = new StringResourceProvider(2132083810);
                } else if (op == 2) {
                    provider = new StringResourceProvider(2132083812);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return provider;
            }
        }
    }
}
