/*
 * A Function0 with two reads chosen by $r8$classId. Id 0 derives a dial code string from the
 * contact form's locale. Any other id picks the first identity field error and returns its string
 * resource id, or null when no error flag is set.
 */
package app.forms;

import fr.galrelor.R;
import app.settings.GenderState;
import app.settings.IdentityEditUiState;
import java.util.Locale;
import kotlin.jvm.functions.Function0;

public final class PhoneCodeProvider implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ PhoneCodeProvider(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                FormViewModel formViewModel = (FormViewModel) this.f$0;
                formViewModel.getClass();
                // This reads locale, not the cityLocale that DialCodeProvider uses, so the two can
                // show different codes for the same form.
                Locale locale = (Locale) ((ContactFormState) this.f$1).locale.getValue();
                Number dialCode = formViewModel.session.dialCode(locale);
                // A missing dial code gives null; otherwise the code and "+" are passed to o.h_2.a
                // and that result is returned.
                if (dialCode != null) {
                    return o.h_2.a(dialCode.intValue(), "+");
                }
                return null;
            default:
                ((IdentityEditUiState) this.f$0).getClass();
                GenderState genderState = (GenderState) this.f$1;
                // The checks run in a fixed order and the first true flag wins. For example, with
                // lastNameError and extraError both set, only the last-name message is returned.
                if (((Boolean) genderState.firstNameError.getValue()).booleanValue()) {
                    return Integer.valueOf(R.string.identity_first_name_required_error);
                }
                if (((Boolean) genderState.lastNameError.getValue()).booleanValue()) {
                    return Integer.valueOf(R.string.identity_last_name_required_error);
                }
                if (((Boolean) genderState.birthDateError.getValue()).booleanValue()) {
                    return Integer.valueOf(R.string.identity_number_required);
                }
                if (((Boolean) genderState.birthPlaceError.getValue()).booleanValue()) {
                    // The birthPlaceError and extraError flags map to the same message, so the two
                    // cannot be told apart from this id.
                    return Integer.valueOf(R.string.identity_number_required_error);
                }
                if (((Boolean) genderState.extraError.getValue()).booleanValue()) {
                    return Integer.valueOf(R.string.identity_number_required_error);
                }
                // Each flag is unboxed, so a null flag throws NullPointerException before any
                // later flag is checked.
                return null;
        }
    }
}
