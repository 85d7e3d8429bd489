/*
 * A zero-argument action chosen by arg. With arg 0 it stores BirthCertificate as the document
 * holder's chosen type without saving it; SubmitLambda copies the type into savedDocumentType on
 * confirm. Any other arg treats the receiver as a Function0 and runs it, discarding its result and
 * returning Unit.
 */
package consultation.form;

import app.api.dto.DocumentUpload;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectCertificateLambda implements Function0 {
    public final int arg;
    public final Object receiver;

    public SelectCertificateLambda(Object receiver, int arg) {
        this.arg = arg;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.arg) {
            case 0:
                DocumentStateHolder documentStateHolder = ((AttachmentViewModel) this.receiver).getLoader().getStateHolder();
                DocumentUpload.Kind documentType = DocumentUpload.Kind.BirthCertificate;
                MutableStateFlow mutableStateFlow = documentStateHolder.documentType;
                mutableStateFlow.getClass();
                // This choice is provisional: PickerLambda with arg 0 overwrites it with
                // savedDocumentType when the picker reopens.
                mutableStateFlow.setValue(documentType);
                return Unit.INSTANCE;
            default:
                ((Function0) this.receiver).invoke();
                return Unit.INSTANCE;
        }
    }
}
