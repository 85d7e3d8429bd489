package app.ins

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import backend.BackendStandIn
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.conversation.ConsultationChat
import fr.galrelor.presentation.conversation.chat.ChatFragment
import fr.galrelor.presentation.ins.InsFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The INS form (InsFragment) as the chat's INS notice opens it (ChatFragment's navigateToIns: the
 * home graph's navigation_ins_graph with the patient file's id): the INS the back end holds is loaded
 * (InsFunnelViewModel, `GET NHIs/{id}`), the identity step shows its birth names as the name form keeps them, its
 * button hands them to the alias step (NameFormViewModel), whose names go on to the gender step, where Next waits
 * for a gender, the place step (PlaceScreen) shows the INS's place of birth, a town picked in the birth-place search
 * becomes the place, and the step hands it on to the recap, which shows the form's names and place; its Send saves
 * them (`PUT PatientFiles/{id}`, `PUT NHIs`) and the form goes back to the chat.
 */
class InsFunnelJobTest : ConsultationChat() {
    @Test
    fun theInsNoticeOpensTheFormsSteps() {
        val activity = openConsultation()
        waitFor(activity, "Requirements")
        ana.nhi = mapOf(
            "birthGender" to "Unknown", "status" to "Temporary", "documentValidationStatus" to "NotSubmited", "requesterCanUpdate" to true,
            "patientId" to ana.patientId, "birthFirstName" to "Anaïs", "birthFirstNames" to "Anaïs", "birthLastName" to "Le Roux",
            "birthDate" to "1990-05-04T00:00:00Z", "birthPlace" to BackendStandIn.store.places.first(),
        )
        AppStarter.click(activity, "Next")
        // The identity step: the birth names without accents, in capitals.
        waitFor(activity, "ANAIS")
        assertTrue(AppStarter.visibleTexts(activity).toString(), "LE ROUX" in AppStarter.visibleTexts(activity))
        AppStarter.click(activity, "Toggle")
        waitFor(activity, "Insured person")
        AppStarter.type(activity, "First name", "Anaïs-Marie2!")
        AppStarter.type(activity, "Last name", "Le Roux")
        AppStarter.click(activity, "Next")
        waitFor(activity, "Identity gender label")
        // The names typed are the form's birth names, as the name form keeps them (letters, hyphens, no accents, capitals).
        val form = (front(activity) as InsFragment).funnelViewModel.formData
        assertEquals("ANAIS-MARIE" to "LE ROUX", form.birthFirstName to form.birthLastName)
        assertFalse(AppStarter.isEnabled(activity, "Next"))
        AppStarter.click(activity, "Identity gender first option")
        AppStarter.waitUntil(activity) { AppStarter.isEnabled(activity, "Next") }
        AppStarter.click(activity, "Next")
        // The place step (PlaceScreen over Koin's AddressSheetViewModel, registered through app.address.Defaults) shows
        // the INS's place of birth; its town field opens the birth-place search in France, and the town picked there
        // is the step's place when the search comes back.
        waitFor(activity, "Paris (75)")
        AppStarter.click(activity, "Settings text 01a6")
        waitFor(activity, "Settings text 01d9")
        AppStarter.type(activity, "Settings text 01d9", "Ly")
        // The search waits for the query to stand still (250 ms) before asking the back end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        AppStarter.waitUntil(activity, draw = true) { AppStarter.visibleTexts(activity).any { "Lyon" in it } }
        AppStarter.click(activity, AppStarter.visibleTexts(activity).first { "Lyon" in it })
        waitFor(activity, "Lyon (69)")
        assertFalse("Paris (75)" in AppStarter.visibleTexts(activity))
        // Its button hands the place on to the recap ("insDocument"), which shows the form's names and place, as the place step does.
        AppStarter.click(activity, "Settings text 01a5")
        waitFor(activity, "Strrecapheader")
        val texts = AppStarter.visibleTexts(activity)
        assertTrue(texts.toString(), "ANAIS-MARIE" in texts && "LE ROUX" in texts && "Lyon (69)" in texts)
        // Its Send saves the gender on the patient file and the INS (birth names, the place's INSEE code; the form
        // takes no document, so none is uploaded), then the form ends back in the chat, done.
        var done: Boolean? = null
        host(activity).childFragmentManager.setFragmentResultListener(InsFragment.RESULT_KEY, activity as LifecycleOwner) { _, it -> done = it.getBoolean("done") }
        AppStarter.click(activity, "Strrecapbaseline")
        idle { front(activity) is ChatFragment }
        assertTrue(front(activity) is ChatFragment && done == true)
        assertEquals("Female", ana.gender)
        val nhi = ana.nhi!!
        assertEquals(listOf("ANAIS-MARIE", "LE ROUX", "69123"), listOf(nhi["birthFirstName"], nhi["birthLastName"], (nhi["birthPlace"] as Map<*, *>)["inseeCode"]))
        assertNull(ana.identityDocument)
    }
}

/** The INS form's load error: with no INS on the back end (`GET NHIs/{id}`: 404), the form says so and shows no step. */
class InsFunnelLoadErrorJobTest : ConsultationChat() {
    @Test
    fun anInsTheBackEndDoesNotHoldIsNotLoaded() {
        val activity = openConsultation()
        waitFor(activity, "Requirements")
        AppStarter.click(activity, "Next")
        waitFor(activity, "The identity could not be loaded.")
        assertFalse(AppStarter.visibleTexts(activity).toString(), "Toggle" in AppStarter.visibleTexts(activity))
    }
}
