/*
 * A no-argument action whose effect depends on kind. Kind 0 navigates up from a
 * PartnerSearchFragment's NavController, kind 1 navigates up on a NavController given directly,
 * and any other kind starts collecting a DateWrapper's patient holder. Every branch returns Unit.
 */
package partner.search.ui;

import androidx.navigation.fragment.NavHostFragment;

import app.flow.FlowKt;
import app.flow.CatchFlow;

import app.state.ValueHolder;

import app.navigation.NavController;

import androidx.lifecycle.ViewModelKt;

import app.patient.DateWrapper;
import app.patient.DateWrapperCollector;

import fr.galrelor.presentation.partner.search.PartnerSearchFragment;

import app.api.dto.PatientIdentityDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsultationLaunchAction implements Function0 {
    public final int kind;
    public final Object target;

    public ConsultationLaunchAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                NavHostFragment.findNavController((PartnerSearchFragment) target).navigateUp();
                return Unit.INSTANCE;
            case 1:
                ((NavController) target).navigateUp();
                return Unit.INSTANCE;
            default:
                DateWrapper wrapper = (DateWrapper) target;
                ValueHolder<PatientIdentityDto, Unit> holder = wrapper.patientHolder;
                // A new collector is built on each call, with 3 and null as its arguments.
                DateWrapperCollector collector = new DateWrapperCollector(3, null);
                // The holder is wrapped with the collector in a CatchFlow and launched in the
                // DateWrapper's viewModelScope. launchIn returns at once, and the collection is
                // cancelled when that view model is cleared.
                FlowKt.launchIn(new CatchFlow(holder, collector), ViewModelKt.getViewModelScope(wrapper));
                return Unit.INSTANCE;
        }
    }
}
