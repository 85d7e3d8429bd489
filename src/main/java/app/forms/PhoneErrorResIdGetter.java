/*
 * A Function0 with two reads chosen by $r8$classId. Id 0 returns the contact form's phoneNumber
 * text. Any other id returns the identity_number_required string id when isRequiredError is true,
 * and null otherwise.
 */
package app.forms;

import fr.galrelor.R;
import app.settings.GenderState;
import app.settings.IdentityEditUiState;
import kotlin.jvm.functions.Function0;

public final class PhoneErrorResIdGetter implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ PhoneErrorResIdGetter(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ((FormViewModel) this.f$0).getClass();
                return (String) ((ContactFormState) this.f$1).phoneNumber.getValue();
            default:
                ((IdentityEditUiState) this.f$0).getClass();
                Object value = ((GenderState) this.f$1).isRequiredError.getValue();
                // A false value is turned into null and then tested, so true gives the id and
                // false gives null; a null flag throws NullPointerException when it is unboxed.
                return ((Boolean) (!((Boolean) value).booleanValue() ? null : value)) != null ? Integer.valueOf(R.string.identity_number_required) : null;
        }
    }
}
