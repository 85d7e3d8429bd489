package familymember.compose;

import fr.galrelor.presentation.ixdano.familymember.NewConsultFamilyMemberFragment;

import app.consultation.insurance.InsuranceViewModel;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

/**
 * Reads the funnel's state from the fragment's InsuranceViewModel on every invoke. Nothing is cached
 * here.
 */
public final class ProvideSelectedOfferList implements Function0 {
    public final NewConsultFamilyMemberFragment fragment;

    public ProvideSelectedOfferList(NewConsultFamilyMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ParametersHolderKt.parametersOf(((InsuranceViewModel) this.fragment.viewModel.getValue()).getState());
    }
}
