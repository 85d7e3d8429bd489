/*
 * A zero-argument query chosen by arg. With arg 0 it returns whether the document step is Done.
 * Any other arg returns a string resource id for the InsEditState's current error, mapped through
 * the form model's errorMapper. viewModel and state are typed Object and must match arg.
 */
package consultation.form;

import app.consultation.InsEditFormModel;
import app.consultation.InsEditState;

import kotlin.jvm.functions.Function0;

public final class DoneStateLambda implements Function0 {
    public final int arg;
    public final Object viewModel;
    public final Object state;

    public DoneStateLambda(int arg, Object viewModel, Object state) {
        this.arg = arg;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.arg) {
            case 0:
                IdentityDocumentViewModel identityDocumentViewModel = (IdentityDocumentViewModel) this.viewModel;
                identityDocumentViewModel.getClass();
                // Enum constants are compared by identity, so a null step or any step other than
                // Done yields false.
                return Boolean.valueOf(((DocumentStateHolder) this.state).step.getValue() == DocumentStateHolder.DocumentStep.Done);
            default:
                InsEditFormModel insEditFormModel = (InsEditFormModel) this.viewModel;
                insEditFormModel.getClass();
                Throwable value = (Throwable) ((InsEditState) this.state).errorState.getValue();
                // Null errors never reach errorMapper; ErrorMessageLambda with arg 0 handles a
                // missing error the same way.
                if (value != null) {
                    return Integer.valueOf(insEditFormModel.errorMapper.map(value));
                }
                // Fallback string resource id when no error is set
                return Integer.valueOf(2132083913);
        }
    }
}
