/*
 * Returns true only when the document holder has both an attachment and a saved document type. For
 * example, a picked attachment whose chosen type has not yet been copied into savedDocumentType by
 * SubmitLambda still yields false.
 */
package consultation.form;

import kotlin.jvm.functions.Function0;

public final class ReadyStateLambda implements Function0 {
    public final DocumentStateHolder arg;
    public final IdentityDocumentViewModel viewModel;

    public ReadyStateLambda(IdentityDocumentViewModel identityDocumentViewModel, DocumentStateHolder documentStateHolder) {
        this.viewModel = identityDocumentViewModel;
        this.arg = documentStateHolder;
    }

    @Override
    public final Object invoke() {
        IdentityDocumentViewModel identityDocumentViewModel = this.viewModel;
        identityDocumentViewModel.getClass();
        DocumentStateHolder documentStateHolder = this.arg;
        if (documentStateHolder.attachment.getValue() == null || documentStateHolder.savedDocumentType.getValue() == null) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
