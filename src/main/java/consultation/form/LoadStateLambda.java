/*
 * A zero-argument query chosen by arg. With arg 0 it reports whether the document step is Loading.
 * Any other arg reduces the InsEditState load status to one of three FormState values for the
 * form.
 */
package consultation.form;

import app.consultation.InsEditFormModel;
import app.consultation.InsEditState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class LoadStateLambda implements Function0 {
    public final int arg;
    public final Object viewModel;
    public final Object state;

    public LoadStateLambda(int arg, Object viewModel, Object state) {
        this.arg = arg;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object formState;
        switch (this.arg) {
            case 0:
                IdentityDocumentViewModel identityDocumentViewModel = (IdentityDocumentViewModel) this.viewModel;
                identityDocumentViewModel.getClass();
                return Boolean.valueOf(((DocumentStateHolder) this.state).step.getValue() == DocumentStateHolder.DocumentStep.Loading);
            default:
                InsEditFormModel insEditFormModel = (InsEditFormModel) this.viewModel;
                insEditFormModel.getClass();
                // The mapping goes by ordinal: 0 gives Loading, 3 gives Error, and 1, 2 and 4 all
                // give Loaded. For example, a status with ordinal 2 shows as Loaded. The result
                // depends on the declaration order of LoadStatus, so reordering its constants
                // changes what this returns.
                switch (((InsEditState.LoadStatus) ((InsEditState) this.state).loadStatus.getValue()).ordinal()) {
                    case 0:
                        formState = InsEditFormModel.FormState.Loading;
                        break;
                    case 1:
                    case 2:
                    case 4:
                        formState = InsEditFormModel.FormState.Loaded;
                        break;
                    case 3:
                        formState = InsEditFormModel.FormState.Error;
                        break;
                    default:
                        // Any ordinal above 4 throws here, so a new LoadStatus constant needs its
                        // own case.
                        throw new NoWhenBranchMatchedException();
                }
                return formState;
        }
    }
}
