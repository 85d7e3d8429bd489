/*
 * A zero-argument action chosen by arg. With arg 0 it passes the DocumentTypePicker step to the
 * document holder's step j call and then restores documentType from savedDocumentType. Any other
 * arg sets the ConsultationViewModel's contact channel to WRITE.
 */
package consultation.form;

import Jf.n0_2;

import app.consultation3.ConsultationView;
import app.consultation3.ConsultationViewModel;
import app.consultation3.ContactFormModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickerLambda implements Function0 {
    public final int arg;
    public final Object receiver;

    public PickerLambda(Object receiver, int arg) {
        this.arg = arg;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.arg) {
            case 0:
                DocumentStateHolder documentStateHolder = ((AttachmentViewModel) this.receiver).loader.stateHolder;
                DocumentStateHolder.DocumentStep documentStep = DocumentStateHolder.DocumentStep.DocumentTypePicker;
                n0_2 mutableStateFlow = documentStateHolder.step;
                mutableStateFlow.getClass();
                mutableStateFlow.j(null, documentStep);
                // Copying the saved type back drops any type picked but not confirmed.
                // SubmitLambda with arg 0 does the reverse copy on confirm. If nothing was saved,
                // documentType becomes null and IsValueSetLambda reports false.
                Object value = documentStateHolder.savedDocumentType.getValue();
                documentStateHolder.documentType.setValue(value);
                return Unit.INSTANCE;
            default:
                ConsultationViewModel consultationViewModel = ((ConsultationView) this.receiver).host;
                ContactFormModel contactFormModel = ContactFormModel.WRITE;
                consultationViewModel.getClass();
                // ChannelLambda sets PHONE and PreviewLambda sets VISIO through the same
                // setChannel call.
                consultationViewModel.setChannel(contactFormModel);
                return Unit.INSTANCE;
        }
    }
}
