/*
 * A zero-argument action chosen by arg over an Object receiver. With arg 0 it clears the
 * attachment held in an AttachmentViewModel's document state. Args 1 and 2 pass the receiver to
 * other helpers, and arg 2 returns their result. Any other arg sets the ConsultationViewModel's
 * contact channel to PHONE.
 */
package consultation.form;

import app.consultation3.ConsultationView;
import app.consultation3.ConsultationViewModel;
import app.consultation3.ContactFormModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChannelLambda implements Function0 {
    public final int arg;
    public final Object receiver;

    public ChannelLambda(Object receiver, int arg) {
        this.arg = arg;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        Object receiver = this.receiver;
        switch (this.arg) {
            // Once the attachment is null, IsValueMissingLambda reports true and ReadyStateLambda
            // reports false.
            case 0:
                ((AttachmentViewModel) receiver).loader.stateHolder.attachment.setValue((Object) null);
                return Unit.INSTANCE;
            case 1:
                U2.q_2.t((U2.V_2) receiver, "signupFunnelInfo", null, 6);
                return Unit.INSTANCE;
            case 2:
                sg.d_2 ignored = sg.d_2.n;
                return sg.d_2.b_2.a(((v3.a_2) receiver).f);
            default:
                // The view model is read from the ConsultationView's host field each time the
                // callback runs.
                ConsultationViewModel consultationViewModel = ((ConsultationView) receiver).host;
                ContactFormModel contactFormModel = ContactFormModel.PHONE;
                consultationViewModel.getClass();
                // PickerLambda and PreviewLambda set WRITE and VISIO the same way. SubmitLambda
                // reads the channel through getChannel() and maps its ordinal to a
                // ConsultationChannel.
                consultationViewModel.setChannel(contactFormModel);
                return Unit.INSTANCE;
        }
    }
}
