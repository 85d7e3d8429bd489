/*
 * A Koin factory function that builds a DisclaimerViewModel from the scope's EventLogger and
 * ignores any parameters passed in.
 */
package app.consultation.disclaimer

import app.logging.EventLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OnboardingViewModelInitializer : (Scope, ParametersHolder) -> DisclaimerViewModel {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): DisclaimerViewModel =
        DisclaimerViewModel(scope.get<EventLogger>())
}
