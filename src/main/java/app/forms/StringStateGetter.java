/*
 * A Function0 with two reads chosen by $r8$classId. Id 0 returns the contact form's emailText. Any
 * other id returns the GenderState's isRequiredError flag as a Boolean.
 */
package app.forms;

import app.settings.GenderState;
import app.settings.IdentityEditUiState;
import kotlin.jvm.functions.Function0;

public final class StringStateGetter implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ StringStateGetter(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ((FormViewModel) this.f$0).getClass();
                return (String) ((ContactFormState) this.f$1).emailText.getValue();
            default:
                ((IdentityEditUiState) this.f$0).getClass();
                Boolean value = (Boolean) ((GenderState) this.f$1).isRequiredError.getValue();
                // A null flag throws NullPointerException here rather than being returned.
                // PhoneErrorResIdGetter turns the same flag into a resource id instead.
                value.getClass();
                return value;
        }
    }
}
