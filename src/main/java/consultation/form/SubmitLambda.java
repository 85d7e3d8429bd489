package consultation.form;

import Jf.n0_2;

import app.consultation3.ConsultationView;
import app.consultation.insurance.InsuranceStepState;
import app.consultation3.ConsultationViewModel;

import fr.galrelor.data.api.legacy.repositories.ConsultationChannel;
import fr.galrelor.legacy.design.PhoneInput$State;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * With arg 0 this commits the chosen document type. Any other value copies the consultation
 * choices into the insurance draft and then closes.
 */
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
                DocumentStateHolder documentStateHolder = ((AttachmentViewModel) this.receiver).loader.stateHolder;
                Object value = documentStateHolder.documentType.getValue();
                // The pending type is copied into savedDocumentType before the step moves to
                // Loaded. ReadyStateLambda needs savedDocumentType to be set, and PickerLambda
                // restores from it.
                documentStateHolder.savedDocumentType.setValue(value);
                DocumentStateHolder.DocumentStep documentStep = DocumentStateHolder.DocumentStep.Loaded;
                n0_2 mutableStateFlow = documentStateHolder.step;
                mutableStateFlow.getClass();
                mutableStateFlow.j(null, documentStep);
                return Unit.INSTANCE;
            default:
                ConsultationViewModel consultationViewModel = ((ConsultationView) this.receiver).host;
                InsuranceStepState insuranceStepState = consultationViewModel.draft;
                // Position-based mapping: ordinal 0 maps to WRITTEN, 1 to PHONE, and 2 to VISIO.
                // Any other ordinal throws. Reordering the channel constants changes the mapping
                // without any error.
                int ordinal = consultationViewModel.channel.ordinal();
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
                n0_2 mutableStateFlow2 = insuranceStepState.channelState;
                mutableStateFlow2.getClass();
                mutableStateFlow2.j(null, consultationChannel);
                insuranceStepState.selectedOffer = consultationViewModel.pendingRequest;
                String phone = consultationViewModel.phone;
                // The phone is stored as Valid together with its formatted form for the view
                // model's locale. No validity check happens at this point.
                PhoneInput$State.Valid valid = new PhoneInput$State.Valid(phone, consultationViewModel.phoneValidator.format(phone, consultationViewModel.locale));
                n0_2 mutableStateFlow3 = insuranceStepState.phoneState;
                mutableStateFlow3.getClass();
                mutableStateFlow3.j(null, valid);
                // The close action runs last, so the draft's channel, offer and phone are all
                // written before anything reacts to the close.
                consultationViewModel.stateHolder.onCloseAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
