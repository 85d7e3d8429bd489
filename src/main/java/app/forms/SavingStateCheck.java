/*
 * A Function0 with two reads chosen by $r8$classId. Id 0 returns the contact form's postalCode
 * text. Any other id reports whether the GenderState status is FormStatus.Saving.
 */
package app.forms;

import app.settings.GenderState;
import app.settings.IdentityEditUiState;
import kotlin.jvm.functions.Function0;

public final class SavingStateCheck implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ SavingStateCheck(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ((FormViewModel) this.f$0).getClass();
                return (String) ((ContactFormState) this.f$1).postalCode.getValue();
            default:
                ((IdentityEditUiState) this.f$0).getClass();
                // The test is by identity against Saving, so any other status, or null, gives
                // false.
                return Boolean.valueOf(((GenderState) this.f$1).status.getValue() == GenderState.FormStatus.Saving);
        }
    }
}
