/*
 * A Function0 with two reads chosen by $r8$classId. Id 0 maps the contact form's profileStatus to
 * a StringResourceProvider, with null for a null status. Any other id returns the GenderState's
 * titleText.
 */
package app.forms;

import fr.galrelor.R;
import app.settings.GenderState;
import app.settings.IdentityEditUiState;
import app.ui.resources.StringResourceProvider;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class StatusResIdGetter implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ StatusResIdGetter(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final Object invoke() {
        StringResourceProvider stringResourceProvider;
        switch (this.$r8$classId) {
            case 0:
                ((FormViewModel) this.f$0).getClass();
                // This reads profileStatus, not the validationStatus that GenderResIdGetter maps
                // with the same enum.
                ContactFormState.ProfileStatus profileStatus = (ContactFormState.ProfileStatus) ((ContactFormState) this.f$1).profileStatus.getValue();
                if (profileStatus == null) {
                    stringResourceProvider = null;
                } else {
                    int ordinal = profileStatus.ordinal();
                    // Ordinal 0 maps to identity_number_required; ordinal 1 uses a literal int id
                    // instead of a named R.string constant.
                    if (ordinal == 0) {
                        stringResourceProvider = new StringResourceProvider(R.string.identity_number_required);
                    } else if (ordinal == 1) {
                        stringResourceProvider = new StringResourceProvider(2132083902);
                    } else {
                        // A ProfileStatus constant past ordinal 1 ends up here and throws.
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return stringResourceProvider;
            default:
                ((IdentityEditUiState) this.f$0).getClass();
                return (String) ((GenderState) this.f$1).titleText.getValue();
        }
    }
}
