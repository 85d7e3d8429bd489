/*
 * Returns true while the document holder's attachment is null. It flips back to true after
 * ChannelLambda with arg 0 clears the attachment.
 */
package consultation.form;

import kotlin.jvm.functions.Function0;

public final class IsValueMissingLambda implements Function0 {
    public final DocumentStateHolder arg;
    public final IdentityDocumentViewModel viewModel;

    public IsValueMissingLambda(IdentityDocumentViewModel identityDocumentViewModel, DocumentStateHolder documentStateHolder) {
        this.viewModel = identityDocumentViewModel;
        this.arg = documentStateHolder;
    }

    @Override
    public final Object invoke() {
        IdentityDocumentViewModel identityDocumentViewModel = this.viewModel;
        identityDocumentViewModel.getClass();
        // The test is on the attachment alone; the document type and load state play no part.
        return Boolean.valueOf(this.arg.attachment.getValue() == null);
    }
}
