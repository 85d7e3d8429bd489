package app.address

import android.os.Looper
import backend.BackendStandIn
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.conversation.ConsultationChat
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The INS form's place-of-birth step (job 53's funnel, InsFragment's Place route: PlaceScreen over Koin's
 * AddressSheetViewModel, which InsModules registers through app.address.Defaults), reached as the chat's INS notice
 * opens the form: the step shows the INS's place of birth; its town field opens the birth-place search in France,
 * and the town picked there is the step's place when the search comes back.
 */
class PlaceStepJobTest : ConsultationChat() {
    @Test
    fun theTownPickedInTheSearchIsTheStepsPlace() {
        val activity = openConsultation()
        waitFor(activity, "Requirements")
        ana.nhi = mapOf(
            "birthGender" to "Unknown", "status" to "Temporary", "documentValidationStatus" to "NotSubmited", "requesterCanUpdate" to true,
            "patientId" to ana.patientId, "birthFirstName" to "Anaïs", "birthFirstNames" to "Anaïs", "birthLastName" to "Le Roux",
            "birthDate" to "1990-05-04T00:00:00Z", "birthPlace" to BackendStandIn.store.places.first(),
        )
        AppStarter.click(activity, "Next")
        waitFor(activity, "ANAIS")
        AppStarter.click(activity, "Toggle")
        waitFor(activity, "Insured person")
        AppStarter.click(activity, "Next")
        waitFor(activity, "Identity gender label")
        AppStarter.click(activity, "Identity gender first option")
        AppStarter.waitUntil(activity) { AppStarter.isEnabled(activity, "Next") }
        AppStarter.click(activity, "Next")
        // The place step: the country field (France) and the town the INS holds.
        waitFor(activity, "Paris (75)")
        AppStarter.click(activity, "Settings text 01a6")
        waitFor(activity, "Settings text 01d9")
        AppStarter.type(activity, "Settings text 01d9", "Ly")
        // The search waits for the query to stand still (250 ms) before asking the back end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        AppStarter.waitUntil(activity, draw = true) { AppStarter.visibleTexts(activity).any { "Lyon" in it } }
        AppStarter.click(activity, AppStarter.visibleTexts(activity).first { "Lyon" in it })
        // Back at the place step, whose town is now the one picked.
        waitFor(activity, "Lyon (69)")
        assertFalse("Paris (75)" in AppStarter.visibleTexts(activity))
        assertTrue(AppStarter.isEnabled(activity, "Settings text 01a5"))
    }
}
