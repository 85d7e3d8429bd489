/*
 * Two callbacks share one Function0 by kind. Kind 0 resets a MutableState holding a Boolean to
 * false. Any other kind reads the place of birth from a DocumentScreenState's form data and
 * returns its label, or "--" when it is missing or not known.
 */
package app.settings.profile;

import androidx.compose.runtime.MutableState;

import app.callbacks2.InsFormData;
import app.ins.InsDocument;
import app.identity.ui.DocumentScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileFlagResetAction implements Function0 {
    public final int kind;
    public final Object owner;
    
    public ProfileFlagResetAction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object invoke() {
        Object text;
        switch (kind) {
            case 0 :
                MutableState mutableState2 = (MutableState) owner;
                Boolean pressed = Boolean.FALSE;
                // Resetting to false is the only effect of this branch, which returns Unit.
                mutableState2.setValue(pressed);
                text = Unit.INSTANCE;
                break;
            default:
                DocumentScreenState documentScreenState = (DocumentScreenState) owner;
                InsDocument placeOfBirth = ((InsFormData) documentScreenState.viewModel.formData
                        .getValue()).placeOfBirth;
                // A null document and one with isKnown false both fall back to the placeholder;
                // for example an unknown place shows "--" even if it has a label.
                if (placeOfBirth != null && placeOfBirth.isKnown) {
                    text = placeOfBirth.label;
                } else {
                    text = "--";
                }
        }
        return text;
    }
}
