/*
 * A Function0 with two checks chosen by $r8$classId. Id 0 reports whether the contact form's
 * phoneNumber is non-empty. Any other id returns the identity_number_required id when the
 * GenderState's isRequired flag is true, and null otherwise.
 */
package app.forms;

import fr.galrelor.R;
import app.settings.GenderState;
import app.settings.IdentityEditUiState;
import kotlin.jvm.functions.Function0;

public final class PhoneLengthCheck implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ PhoneLengthCheck(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ((FormViewModel) this.f$0).getClass();
                // An empty string gives false and a single character gives true; a null value
                // would throw when length is called.
                return Boolean.valueOf(((CharSequence) ((ContactFormState) this.f$1).phoneNumber.getValue()).length() > 0);
            default:
                ((IdentityEditUiState) this.f$0).getClass();
                Object value = ((GenderState) this.f$1).isRequired.getValue();
                // This uses the same true-to-id, false-to-null mapping as PhoneErrorResIdGetter,
                // but reads isRequired instead of isRequiredError.
                return ((Boolean) (!((Boolean) value).booleanValue() ? null : value)) != null ? Integer.valueOf(R.string.identity_number_required) : null;
        }
    }
}
