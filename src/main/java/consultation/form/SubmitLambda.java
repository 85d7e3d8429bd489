/*
 * Confirms one of two forms, chosen by arg. With arg 0 it saves the document holder's chosen type
 * into savedDocumentType and sets the load state to Loaded. Any other arg copies the
 * ConsultationViewModel's channel, pending time slot and phone number into its InsuranceStepState
 * draft, then runs the state holder's next-click action.
 */
package consultation.form;

import app.api.dto.DocumentUpload;

import app.consultation3.ConsultationView;
import app.consultation.insurance.InsuranceStepState;
import app.consultation3.ConsultationViewModel;

import fr.galrelor.data.api.legacy.repositories.ConsultationChannel;
import fr.galrelor.legacy.design.PhoneInputState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SubmitLambda implements Function0 {
    public final int arg;
    public final Object receiver;

    public SubmitLambda(Object receiver, int arg) {
        this.arg = arg;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.arg) {
            case 0:
                DocumentStateHolder documentStateHolder = ((AttachmentViewModel) this.receiver).getLoader().getStateHolder();
                DocumentUpload.Kind value = documentStateHolder.documentType.getValue();
                // After this copy, ReadyStateLambda returns true if an attachment is also present,
                // and PickerLambda with arg 0 restores this saved type when the picker reopens. A
                // null chosen type is saved as null.
                documentStateHolder.savedDocumentType.setValue(value);
                DocumentStateHolder.LoadState documentStep = DocumentStateHolder.LoadState.Loaded;
                MutableStateFlow mutableStateFlow = documentStateHolder.loadState;
                mutableStateFlow.getClass();
                // With the load state at Loaded, AttachmentSourceLambda with arg 0 returns null
                // even if an attachment is present, because it requires PreviewFile.
                mutableStateFlow.setValue(documentStep);
                return Unit.INSTANCE;
            default:
                ConsultationViewModel consultationViewModel = ((ConsultationView) this.receiver).getHost();
                InsuranceStepState insuranceStepState = consultationViewModel.getDraft();
                // The channel is translated by ordinal: 0 becomes WRITTEN, 1 becomes PHONE and 2
                // becomes VISIO, so the ContactFormModel declaration order must line up with this
                // table. Any other ordinal throws NoWhenBranchMatchedException before the draft is
                // touched.
                int ordinal = consultationViewModel.getChannel().ordinal();
                ConsultationChannel consultationChannel;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        consultationChannel = ConsultationChannel.VISIO;
                    } else {
                        consultationChannel = ConsultationChannel.PHONE;
                    }
                } else {
                    consultationChannel = ConsultationChannel.WRITTEN;
                }
                MutableStateFlow mutableStateFlow2 = insuranceStepState.getChannelState();
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(consultationChannel);
                // The pending request is stored as the draft's selected time slot, replacing any
                // slot already there.
                insuranceStepState.setSelectedTimeSlot(consultationViewModel.getPendingRequest());
                String phone = consultationViewModel.getPhone();
                // The phone is stored as a Valid state that carries both the raw string and the
                // validator's formatted number for the view model's locale.
                PhoneInputState.Valid valid = new PhoneInputState.Valid(phone, consultationViewModel.getPhoneValidator().formatNumber(phone, consultationViewModel.getLocale()));
                MutableStateFlow mutableStateFlow3 = insuranceStepState.getPhoneState();
                mutableStateFlow3.getClass();
                mutableStateFlow3.setValue(valid);
                // onNextClick runs last, so whatever handles the next step sees the draft already
                // filled with channel, slot and phone.
                consultationViewModel.getStateHolder().getOnNextClick().invoke();
                return Unit.INSTANCE;
        }
    }
}
