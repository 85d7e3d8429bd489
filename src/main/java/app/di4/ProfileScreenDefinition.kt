package app.di4

import app.dialogue.api.PlanningApi
import app.identity.TimeSlotsFetcher
import fr.galrelor.presentation.MDApplication

/**
 * Builds a TimeSlotsFetcher from the scope's PlanningApi. The params argument is never read.
 */
class ProfileScreenDefinition : (ch.a_2, Yg.a_2) -> TimeSlotsFetcher {
    override fun invoke(
        scope: ch.a_2,
        params: Yg.a_2
    ): TimeSlotsFetcher {
        val defaultFlags = MDApplication.DEFAULT_FLAGS
        return TimeSlotsFetcher(scope.a(PlanningApi::class, null))
    }
}
