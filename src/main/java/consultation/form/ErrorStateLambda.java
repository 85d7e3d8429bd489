/*
 * A zero-argument query chosen by arg. With arg 0 it reports whether the document step is Error.
 * Any other arg reports whether the loaded InsEditDto lets the requester update the first name.
 */
package consultation.form;

import app.consultation.InsEditDto;
import app.consultation.InsEditFormModel;
import app.consultation.InsEditState;

import kotlin.jvm.functions.Function0;

public final class ErrorStateLambda implements Function0 {
    public final int arg;
    public final Object viewModel;
    public final Object state;

    public ErrorStateLambda(int arg, Object viewModel, Object state) {
        this.arg = arg;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object canUpdate;
        switch (this.arg) {
            case 0:
                IdentityDocumentViewModel identityDocumentViewModel = (IdentityDocumentViewModel) this.viewModel;
                identityDocumentViewModel.getClass();
                // A null step, or any step other than Error, gives false.
                return Boolean.valueOf(((DocumentStateHolder) this.state).step.getValue() == DocumentStateHolder.DocumentStep.Error);
            default:
                InsEditFormModel insEditFormModel = (InsEditFormModel) this.viewModel;
                insEditFormModel.getClass();
                InsEditDto insEditDto = (InsEditDto) ((InsEditState) this.state).dtoState.getValue();
                // While no dto is loaded, canUpdate stays null and the result falls back to false,
                // so the field counts as not editable until a dto is present.
                if (insEditDto != null) {
                    // The primitive flag is boxed here so the null fallback below can treat both
                    // cases the same way.
                    canUpdate = Boolean.valueOf(insEditDto.requesterCanUpdateFirstName);
                } else {
                    canUpdate = null;
                }
                if (canUpdate == null) {
                    return Boolean.FALSE;
                }
                return canUpdate;
        }
    }
}
