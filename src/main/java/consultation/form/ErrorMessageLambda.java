/*
 * A zero-argument query chosen by arg. With arg 0 it turns the document holder's current error
 * into a string resource id through the view model's tracker. Any other arg returns the
 * InsEditState's isValid flag.
 */
package consultation.form;

import app.consultation.InsEditFormModel;
import app.consultation.InsEditState;

import kotlin.jvm.functions.Function0;

public final class ErrorMessageLambda implements Function0 {
    public final int arg;
    public final Object viewModel;
    public final Object state;

    public ErrorMessageLambda(int arg, Object viewModel, Object state) {
        this.arg = arg;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object message;
        Object result;
        switch (this.arg) {
            case 0:
                IdentityDocumentViewModel identityDocumentViewModel = (IdentityDocumentViewModel) this.viewModel;
                identityDocumentViewModel.getClass();
                Throwable error = (Throwable) ((DocumentStateHolder) this.state).error.getValue();
                // Only a non-null error is mapped.
                if (error != null) {
                    message = Integer.valueOf(identityDocumentViewModel.tracker.map(error));
                } else {
                    message = null;
                }
                // Integer.valueOf never returns null, so message is null only when there was no
                // error.
                if (message == null) {
                    // Fallback string resource id when no error is set
                    result = Integer.valueOf(2132083913);
                } else {
                    result = message;
                }
                return result;
            default:
                InsEditFormModel insEditFormModel = (InsEditFormModel) this.viewModel;
                insEditFormModel.getClass();
                Boolean value = (Boolean) ((InsEditState) this.state).isValid.getValue();
                // getClass() throws NullPointerException if isValid holds null, so callers never
                // get a null Boolean from this branch.
                value.getClass();
                return value;
        }
    }
}
