/*
 * A zero-argument getter chosen by arg. With arg 0 it reports whether the document step is
 * DocumentTypePicker. Any other arg returns the selectable options of the loaded InsEditDto.
 * viewModel and state are typed Object and cast per branch, so each must match its arg.
 */
package consultation.form;

import app.consultation.InsEditDto;
import app.consultation.InsEditFormModel;
import app.consultation.InsEditState;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ListSourceLambda implements Function0 {
    public final int arg;
    public final Object viewModel;
    public final Object state;

    public ListSourceLambda(int arg, Object viewModel, Object state) {
        this.arg = arg;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        List list;
        Object result;
        switch (this.arg) {
            case 0:
                IdentityDocumentViewModel identityDocumentViewModel = (IdentityDocumentViewModel) this.viewModel;
                identityDocumentViewModel.getClass();
                // Only the DocumentTypePicker step gives true; a null step gives false.
                if (((DocumentStateHolder) this.state).step.getValue() == DocumentStateHolder.DocumentStep.DocumentTypePicker) {
                    result = Boolean.TRUE;
                } else {
                    result = Boolean.FALSE;
                }
                return result;
            default:
                InsEditFormModel insEditFormModel = (InsEditFormModel) this.viewModel;
                insEditFormModel.getClass();
                InsEditDto insEditDto = (InsEditDto) ((InsEditState) this.state).dtoState.getValue();
                // A missing dto and a null options list both produce the shared empty list, so
                // callers never get null. ResultLambda with arg 1 indexes into this same options
                // list using selectedIndex.
                if (insEditDto == null || (list = insEditDto.options) == null) {
                    return EmptyList.INSTANCE;
                }
                return list;
        }
    }
}
