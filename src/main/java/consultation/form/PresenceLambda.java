/*
 * A zero-argument query chosen by arg. With arg 0 it returns true while the document holder has a
 * non-null error. Any other arg returns true while the InsEditState holds a non-null error. Only
 * presence is reported; ErrorMessageLambda and DoneStateLambda turn errors into messages.
 */
package consultation.form;

import app.consultation.InsEditFormModel;
import app.consultation.InsEditState;

import kotlin.jvm.functions.Function0;

public final class PresenceLambda implements Function0 {
    public final int arg;
    public final Object viewModel;
    public final Object state;

    public PresenceLambda(int arg, Object viewModel, Object state) {
        this.arg = arg;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.arg) {
            case 0:
                IdentityDocumentViewModel identityDocumentViewModel = (IdentityDocumentViewModel) this.viewModel;
                identityDocumentViewModel.getClass();
                // ClearErrorLambda and ResetOrInvokeLambda with arg 0 set this error to null,
                // after which this branch returns false.
                if (((DocumentStateHolder) this.state).error.getValue() != null) {
                    result = Boolean.TRUE;
                } else {
                    result = Boolean.FALSE;
                }
                return result;
            default:
                InsEditFormModel insEditFormModel = (InsEditFormModel) this.viewModel;
                insEditFormModel.getClass();
                // errorMapper is not called here, so asking whether an error is present costs
                // nothing even when an error is set.
                if (((InsEditState) this.state).errorState.getValue() != null) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
