package fr.galrelor.presentation.ixdano.prerequisites

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Account
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.legacy.design.BinaryChoice
import fr.galrelor.legacy.design.ProgressIndicatorButton
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The health-file prerequisite, after the address, against the back end's stand-in: the step's own form
 * (patient/PatientFileFragment) reads the file, is filled on its views and saved by the step's button.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HealthPrerequisiteJobTest {
    private lateinit var server: HttpServer
    private lateinit var ana: Account

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        ana = SignedIn.newAna()
        ana.identityStatus = "Validated"
        ana.address = mapOf("address1" to "12 rue de la Paix", "city" to "Paris", "zipCode" to "75002", "codeCountry" to "FR")
        SignedIn.openSession(ana, notificationOfferShown = true)
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    private fun waitUntil(what: () -> Boolean) {
        AppStarter.await(done = what)
    }

    private fun waitAt(nav: NavController, destination: Int) {
        waitUntil { nav.currentDestination?.id == destination }
        assertEquals(nav.context.resources.getResourceEntryName(destination), nav.currentDestination?.id?.let(nav.context.resources::getResourceEntryName))
    }

    private lateinit var form: View
    private lateinit var confirm: View

    /** From the offer step to the health file's step, whose form has read the file (its progress bar gone); not [reachable]: the back end is stopped before the landing's Continue and the step opens unread. */
    private fun openTheStep(reachable: Boolean = true): NavController {
        val activity: Activity = AppStarter.front(AppStarter.launch())
        val nav = activity.findNavController(R.id.nav_host_fragment_activity_home)
        (nav.graph.findNode(R.id.navigation_new_consultation) as NavGraph).setStartDestination(R.id.offerListFragment)
        nav.navigate(R.id.navigation_new_consultation)
        waitUntil { "Médecine générale" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Médecine générale")
        waitAt(nav, R.id.prerequisitesLandingFragment)
        val next = activity.findViewById<MaterialButton>(R.id.prerequisites_landing_button)!!
        waitUntil { next.isEnabled }
        if (!reachable) server.stop(0)
        AppStarter.tap(next)
        // The address is there and the file lacks height and weight: the health file's step opens.
        waitAt(nav, R.id.prerequisitesHealthFragment)
        if (!reachable) return nav
        waitUntil { activity.findViewById<View>(R.id.progress_button)?.isShown == true }
        confirm = activity.findViewById<ProgressIndicatorButton>(R.id.progress_button)!!.getChildAt(0)
        form = activity.findViewById<View>(R.id.patient_file_container)!!
        waitUntil { form.findViewById<View>(R.id.progress_bar)?.visibility == View.GONE }
        assertEquals(View.GONE, form.findViewById<View>(R.id.progress_bar)!!.visibility)
        assertFalse(confirm.isEnabled)
        return nav
    }

    private fun type(field: Int, text: String) {
        form.findViewById<EditText>(field)!!.setText(text)
        ShadowLooper.idleMainLooper()
    }

    private fun answer(choice: Int, yes: Boolean) {
        val binary = form.findViewById<BinaryChoice>(choice)!!.binding
        AppStarter.tap(if (yes) binary.yesOption else binary.noOption)
        ShadowLooper.idleMainLooper()
    }

    /** Height, weight and "no family doctor" on the form's views. */
    private fun fillTheMissingAnswers() {
        type(R.id.fifth_input, "170")
        type(R.id.ninth_input, "60")
        answer(R.id.second_choice, yes = false)
        waitUntil { confirm.isEnabled }
    }

    @Test
    fun theFileIsReadFilledAndSavedAndTheFunnelGoesOn() {
        val nav = openTheStep()
        fillTheMissingAnswers()
        assertTrue(confirm.isEnabled)
        AppStarter.tap(confirm)

        waitAt(nav, R.id.addressCompletedConsultationJoinFragment)
        assertEquals(170, (ana.patientFile["height"] as Number).toInt())
        assertEquals(60.0, (ana.patientFile["weight"] as Number).toDouble(), 0.0)
        assertEquals("DECLARED_NOT_HAVING_ONE", ana.patientFile["jaldeNiaStatus"])
    }

    /** The form's rules: height 1 to 250 cm, weight under 501 kg, and a "yes" needs its text. */
    @Test
    fun aMeasureOutOfBoundsOrAYesWithoutItsTextHoldsTheSaveBack() {
        openTheStep()
        fillTheMissingAnswers()
        val heightLayout = form.findViewById<TextInputLayout>(R.id.fourth_layout)!!
        val weightLayout = form.findViewById<TextInputLayout>(R.id.seventh_layout)!!

        type(R.id.fifth_input, "251")
        assertNotNull(heightLayout.error)
        assertFalse(confirm.isEnabled)
        type(R.id.fifth_input, "250")
        assertNull(heightLayout.error)
        assertTrue(confirm.isEnabled)

        type(R.id.ninth_input, "501")
        assertNotNull(weightLayout.error)
        assertFalse(confirm.isEnabled)
        type(R.id.ninth_input, "500")
        assertNull(weightLayout.error)
        assertTrue(confirm.isEnabled)

        // Allergies: "yes" shows the field, and the answer is incomplete until it is filled.
        answer(R.id.first_choice, yes = true)
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.first_layout)!!.visibility)
        assertFalse(confirm.isEnabled)
        type(R.id.second_input, "Penicillin")
        assertTrue(confirm.isEnabled)
    }

    /** The file can't be read (the back end out of reach): the form says so with the general error banner. */
    @Test
    fun aFileThatCannotBeReadSaysSo() {
        val activity = openTheStep(reachable = false).context as Activity
        AppStarter.waitFor(activity, "General error message")
    }

    /** "Yes" to the family doctor waits for one; the field opens the doctor search. */
    private fun openTheDoctorSearch(nav: NavController): Activity {
        fillTheMissingAnswers()
        answer(R.id.second_choice, yes = true)
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.second_layout)!!.visibility)
        assertFalse(confirm.isEnabled)
        AppStarter.tap(form.findViewById<View>(R.id.third_input)!!)
        waitAt(nav, R.id.doctorMethodChoiceFragment)
        val activity = form.context as Activity
        waitUntil { activity.findViewById<View>(R.id.search_view) != null }
        return activity
    }

    /** The family doctor: the one picked in the search is saved with the file. */
    @Test
    fun aFamilyDoctorPickedInTheSearchIsSavedWithTheFile() {
        val nav = openTheStep()
        val activity = openTheDoctorSearch(nav)
        activity.findViewById<SearchView>(R.id.search_view)!!.setQuery("Durand", false)
        val results = activity.findViewById<RecyclerView>(R.id.results_list)!!
        waitUntil { (results.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, results.adapter!!.itemCount)
        // The list's rows are laid out on the next frames: let the clock move.
        waitUntil { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); results.childCount > 0 }
        AppStarter.tap(results.getChildAt(0))

        waitAt(nav, R.id.prerequisitesHealthFragment)
        waitUntil { activity.findViewById<View>(R.id.patient_file_container) != null }
        form = activity.findViewById<View>(R.id.patient_file_container)!!
        confirm = activity.findViewById<ProgressIndicatorButton>(R.id.progress_button)!!.getChildAt(0)
        waitUntil { confirm.isEnabled }
        assertEquals("Dr Paul Durand - Lyon", form.findViewById<EditText>(R.id.third_input)!!.text.toString())
        AppStarter.tap(confirm)
        waitAt(nav, R.id.addressCompletedConsultationJoinFragment)
        assertEquals("HAS_FAMILY_DOCTOR", ana.patientFile["jaldeNiaStatus"])
        assertEquals("10007654321", ana.patientFile["rpps"])
    }

    /** A doctor search that can't reach the back end says so with the general error banner, as a refused one does. */
    @Test
    fun aDoctorSearchOutOfReachSaysSo() {
        val activity = openTheDoctorSearch(openTheStep())
        server.stop(0)
        activity.findViewById<SearchView>(R.id.search_view)!!.setQuery("Durand", false)
        AppStarter.waitFor(activity, "General error message")
    }
}
