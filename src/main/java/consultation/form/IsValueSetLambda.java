/*
 * Returns true once the document holder's documentType holds any non-null value, for example after
 * SelectCertificateLambda with arg 0 stores BirthCertificate.
 */
package consultation.form;

import kotlin.jvm.functions.Function0;

public final class IsValueSetLambda implements Function0 {
    public final DocumentStateHolder arg;
    public final IdentityDocumentViewModel viewModel;

    public IsValueSetLambda(IdentityDocumentViewModel identityDocumentViewModel, DocumentStateHolder documentStateHolder) {
        this.viewModel = identityDocumentViewModel;
        this.arg = documentStateHolder;
    }

    @Override
    public final Object invoke() {
        IdentityDocumentViewModel identityDocumentViewModel = this.viewModel;
        identityDocumentViewModel.getClass();
        // PickerLambda with arg 0 copies savedDocumentType into documentType, so this can turn
        // false again when no type has been saved.
        return Boolean.valueOf(this.arg.documentType.getValue() != null);
    }
}
