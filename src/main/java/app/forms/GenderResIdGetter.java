/*
 * A Function0 with two reads chosen by $r8$classId. Id 0 maps the contact form's validationStatus
 * to a certificate status string resource: ordinal 0 gives required, ordinal 1 gives attest, and
 * null gives null. Any other id reports whether the GenderState currently holds Gender.Female.
 */
package app.forms;

import fr.galrelor.R;
import app.model.Gender;
import app.settings.GenderState;
import app.settings.IdentityEditUiState;
import app.ui.resources.StringResourceProvider;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class GenderResIdGetter implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ GenderResIdGetter(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ((FormViewModel) this.f$0).getClass();
                ContactFormState.ProfileStatus profileStatus = (ContactFormState.ProfileStatus) ((ContactFormState) this.f$1).validationStatus.getValue();
                StringResourceProvider stringResourceProvider = null;
                if (profileStatus != null) {
                    // The branch goes by enum position, so reordering ProfileStatus constants
                    // changes which text appears.
                    int ordinal = profileStatus.ordinal();
                    if (ordinal == 0) {
                        stringResourceProvider = new StringResourceProvider(R.string.certificate_status_required);
                    } else if (ordinal == 1) {
                        stringResourceProvider = new StringResourceProvider(R.string.certificate_status_attest);
                    } else {
                        // An ordinal past 1 reaches this throw, so adding a ProfileStatus constant
                        // needs a new branch here.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return stringResourceProvider;
            default:
                ((IdentityEditUiState) this.f$0).getClass();
                // The comparison is by identity, so a null gender or any other value gives false.
                return Boolean.valueOf(((GenderState) this.f$1).gender.getValue() == Gender.Female);
        }
    }
}
