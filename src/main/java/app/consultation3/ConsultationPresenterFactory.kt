/*
 * Assembles a ConsultationViewModel for Koin. The form state, selector, formatter, intensity
 * fetcher and logger come from the scope, while the InsuranceStepState must come from the call
 * parameters.
 */
package app.consultation3

import app.identity.FlowIntensityFetcher
import app.logging.EventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.consultation.insurance.InsuranceStepState
import app.phone2.PhoneNumberFormatter

class ConsultationPresenterFactory : Function2<Scope, ParametersHolder, ConsultationViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) : ConsultationViewModel {
        // The InsuranceStepState has to be passed by whoever requests this view model. The
        // IntensityMapper is built fresh for each view model instead of being resolved from the
        // scope.
        return ConsultationViewModel(scope.get(clazz = PractitionerFormState::class, qualifier = null), params.get<InsuranceStepState>(),
            scope.get(clazz = PractitionerSelector::class, qualifier = null),
            scope.get(clazz = PhoneNumberFormatter::class, qualifier = null), scope.get(clazz = FlowIntensityFetcher::class, qualifier = null), IntensityMapper(ChannelEvent.Companion), scope.get(clazz = EventLogger::class, qualifier = null))
    }
}
