/*
 * Builds a TimeSlotsFetcher over the scope's unqualified PlanningApi; with no kind switch, it
 * always yields this one type.
 */
package app.di4

import app.dialogue.api.PlanningApi
import app.identity.TimeSlotsFetcher
import fr.galrelor.presentation.MDApplication
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ProfileScreenDefinition : (Scope, ParametersHolder) -> TimeSlotsFetcher {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): TimeSlotsFetcher {
        val defaultFlags = MDApplication.DEFAULT_FLAGS
        return TimeSlotsFetcher(scope.get(PlanningApi::class, null))
    }
}
