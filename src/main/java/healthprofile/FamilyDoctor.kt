package healthprofile

import app.identity.FirstResultFetcher
import app.util2.runSuspendCatching
import fr.galrelor.presentation.settings.profile.health.HealthProfileViewModel
import org.koin.core.component.get

/** Selects the practitioner that [rpps] names as the health file's family doctor; none when the search fails. */
suspend fun HealthProfileViewModel.loadFamilyDoctor(rpps: String) {
    selectedPractitioner.value = runSuspendCatching { get<FirstResultFetcher>().fetchFirst(rpps) }
}
