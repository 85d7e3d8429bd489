/*
 * A zero-argument action chosen by arg. With arg 0 it passes DocumentUpload.Kind.Visa, with null
 * as the first argument, to the j call of the document holder's documentType flow; this is the
 * Visa counterpart of SelectCertificateLambda's BirthCertificate choice. Any other arg runs the
 * ViewModelHolder's onCleared callback.
 */
package consultation.form;

import Jf.n0_2;

import app.api.dto.DocumentUpload;
import app.countrypicker.ViewModelHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectTypeLambda implements Function0 {
    public final int arg;
    public final Object receiver;

    public SelectTypeLambda(Object receiver, int arg) {
        this.arg = arg;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.arg) {
            case 0:
                DocumentStateHolder documentStateHolder = ((AttachmentViewModel) this.receiver).loader.stateHolder;
                DocumentUpload.Kind documentType = DocumentUpload.Kind.Visa;
                n0_2 mutableStateFlow = documentStateHolder.documentType;
                mutableStateFlow.getClass();
                mutableStateFlow.j(null, documentType);
                return Unit.INSTANCE;
            default:
                Function0<Unit> function0 = ((ViewModelHolder) this.receiver).onCleared;
                // onCleared may be null; in that case it is skipped and the branch still returns
                // Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
