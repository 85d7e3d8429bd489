/*
 * A Function0 whose $r8$classId picks one of two reads. Id 0 turns a failed save of the contact
 * form into a StringResourceProvider, or into null. Any other id returns the current labelText of
 * a GenderState as a String.
 */
package app.forms;

import app.settings.GenderState;
import app.settings.IdentityEditUiState;
import app.ui.resources.StringResourceProvider;
import kotlin.jvm.functions.Function0;

public final class ErrorCodeGetter implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ ErrorCodeGetter(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                FormViewModel formViewModel = (FormViewModel) this.f$0;
                // getClass on the captured view model throws NullPointerException when it is null,
                // before any state is read.
                formViewModel.getClass();
                Object value = ((ContactFormState) this.f$1).saveResult.getValue();
                // Any saveResult value that is not a Failed event, null included, leaves failed
                // null, so preferences is never consulted and null is returned.
                ContactFormState.Event.Failed failed = value instanceof ContactFormState.Event.Failed ? (ContactFormState.Event.Failed) value : null;
                StringResourceProvider stringResourceProvider = null;
                // The cause of the failure maps to a string resource id; a null id skips the
                // wrapper below and null is returned.
                Number number = failed != null ? formViewModel.preferences.toResId(failed.cause) : null;
                if (number != null) {
                    stringResourceProvider = new StringResourceProvider(number.intValue());
                }
                return stringResourceProvider;
            default:
                IdentityEditUiState identityEditUiState = (IdentityEditUiState) this.f$0;
                identityEditUiState.getClass();
                return (String) ((GenderState) this.f$1).labelText.getValue();
        }
    }
}
