/*
 * Bundles three callbacks behind one Function0, chosen by kind. Kind 0 sets a
 * ProfileContainerViewModel's profile tab to Health. Kind 1 returns a required value read from a
 * FormActivity. Any other kind reports whether a DocumentScreenState's submit state equals Submit.
 */
package app.settings.profile;

import com.stripe.android.paymentelement.embedded.form.FormActivity;
import com.stripe.android.paymentelement.embedded.form.FormContract;

import app.identity.ui.DocumentScreenState;
import app.identity.ui.ProfileScreenActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FormAction implements Function0 {
    public final int kind;
    public final Object owner;
    
    public FormAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke() {
        Object result;
        switch (kind) {
            case 0 :
                ProfileContainerViewModel profileContainerViewModel = (ProfileContainerViewModel) owner;
                profileContainerViewModel.store.viewModel.tab.setValue(ProfileViewModel.ProfileTab.Health);
                result = Unit.INSTANCE;
                break;
            case 1 :
                // Returns early with the current value of the activity's h state instead of a Unit
                // result.
                FormActivity formActivity = (FormActivity) owner;
                int i = FormActivity.n;
                FormContract.a_2 value = (FormContract.a_2) formActivity.h.getValue();
                // A null value raises IllegalArgumentException rather than being handed to the
                // caller.
                if (value == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return value;
            default:
                DocumentScreenState documentScreenState = (DocumentScreenState) owner;
                // Identity comparison is enough for an enum constant; the result is a boxed
                // Boolean, for example FALSE for any other submit action.
                result = documentScreenState.viewModel.submitState.getValue() == ProfileScreenActions.ProfileSubmitAction.Submit ?
                        Boolean.TRUE :
                        Boolean.FALSE;
        }
        return result;
    }
}
