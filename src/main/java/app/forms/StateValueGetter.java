/*
 * A Function0 with two reads chosen by $r8$classId. Id 0 returns the contact form's isChecked flag
 * as a Boolean. Any other id returns the GenderState's errorText as a String.
 */
package app.forms;

import app.settings.GenderState;
import app.settings.IdentityEditUiState;
import kotlin.jvm.functions.Function0;

public final class StateValueGetter implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ StateValueGetter(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ((FormViewModel) this.f$0).getClass();
                Boolean value = (Boolean) ((ContactFormState) this.f$1).isChecked.getValue();
                // getClass makes a null isChecked value fail with NullPointerException here
                // instead of returning null to the caller.
                value.getClass();
                return value;
            default:
                IdentityEditUiState identityEditUiState = (IdentityEditUiState) this.f$0;
                identityEditUiState.getClass();
                // Unlike the flag above, a null errorText is passed through unchanged.
                return (String) ((GenderState) this.f$1).errorText.getValue();
        }
    }
}
