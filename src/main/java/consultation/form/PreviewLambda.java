/*
 * A zero-argument action chosen by arg. With arg 0 it passes the PreviewFile step to the document
 * holder's step j call. Arg 1 calls u() on the receiver. Arg 2 reads a Content-Type value and
 * returns a parsed media type, or null. Any other arg sets the ConsultationViewModel's contact
 * channel to VISIO.
 */
package consultation.form;

import Jf.n0_2;

import app.consultation3.ConsultationView;
import app.consultation3.ConsultationViewModel;
import app.consultation3.ContactFormModel;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreviewLambda implements Function0 {
    public final int arg;
    public final Object receiver;

    public PreviewLambda(Object receiver, int arg) {
        this.arg = arg;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // Only branch 2 assigns this, and it returns it; declaring it before the switch lets null
        // be the default result.
        sg.w_2 mediaType = null;
        Object receiver = this.receiver;
        switch (this.arg) {
            case 0:
                DocumentStateHolder documentStateHolder = ((AttachmentViewModel) receiver).loader.stateHolder;
                DocumentStateHolder.DocumentStep documentStep = DocumentStateHolder.DocumentStep.PreviewFile;
                n0_2 mutableStateFlow = documentStateHolder.step;
                mutableStateFlow.getClass();
                mutableStateFlow.j(null, documentStep);
                return Unit.INSTANCE;
            case 1:
                ((U2.V_2) receiver).u();
                return Unit.INSTANCE;
            case 2:
                String contentType = ((v3.a_2) receiver).f.c("Content-Type");
                // With no Content-Type value, parsing is skipped and arg 2 returns null rather
                // than throwing.
                if (contentType != null) {
                    Pattern pattern = sg.w_2.e;
                    mediaType = sg.w_2.a_2.b(contentType);
                }
                return mediaType;
            default:
                ConsultationViewModel consultationViewModel = ((ConsultationView) receiver).host;
                // This pairs with PHONE in ChannelLambda and WRITE in PickerLambda. SubmitLambda
                // later maps the channel's ordinal to a ConsultationChannel.
                ContactFormModel contactFormModel = ContactFormModel.VISIO;
                consultationViewModel.getClass();
                consultationViewModel.setChannel(contactFormModel);
                return Unit.INSTANCE;
        }
    }
}
