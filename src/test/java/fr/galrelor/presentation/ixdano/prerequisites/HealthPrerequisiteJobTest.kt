package fr.galrelor.presentation.ixdano.prerequisites

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Account
import com.google.android.material.button.MaterialButton
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.legacy.design.BinaryChoice
import fr.galrelor.legacy.design.ProgressIndicatorButton
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import fr.galrelor.presentation.patient.PatientFormViewModel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Job 22: the health-file prerequisite, after the address, against the back end's stand-in. The step's form
 * (part P12's patient/PatientFileFragment) is still out, so the test reads and fills the step's shared
 * PatientFormViewModel as that form does (its onCreate loads the file, its fields write the inputs).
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
        repeat(50) { if (!what()) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
    }

    private fun waitAt(nav: NavController, destination: Int) {
        waitUntil { nav.currentDestination?.id == destination }
        assertEquals(nav.context.resources.getResourceEntryName(destination), nav.currentDestination?.id?.let(nav.context.resources::getResourceEntryName))
    }

    @Test
    fun theFileIsReadFilledAndSavedAndTheFunnelGoesOn() {
        val activity: Activity = AppStarter.front(AppStarter.launch())
        val nav = activity.findNavController(R.id.nav_host_fragment_activity_home)
        (nav.graph.findNode(R.id.navigation_new_consultation) as NavGraph).setStartDestination(R.id.offerListFragment)
        nav.navigate(R.id.navigation_new_consultation)
        waitUntil { "Médecine générale" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Médecine générale")
        waitAt(nav, R.id.prerequisitesLandingFragment)
        val next = activity.findViewById<MaterialButton>(R.id.prerequisites_landing_button)!!
        waitUntil { next.isEnabled }
        next.performClick()
        // The address is there and the file lacks height and weight: the health file's step opens.
        waitAt(nav, R.id.prerequisitesHealthFragment)
        waitUntil { activity.findViewById<View>(R.id.progress_button)?.isShown == true }
        val confirm = activity.findViewById<ProgressIndicatorButton>(R.id.progress_button)!!.getChildAt(0)
        assertFalse(confirm.isEnabled)

        val form = ViewModelProvider(activity as FragmentActivity)[PatientFormViewModel::class.java]
        form.viewModelScope.launch { form.loadPatientFile() }
        waitUntil { form.submittedDto.value != null }
        assertEquals(ana.patientFileId.toString(), form.submittedDto.value)
        ShadowLooper.idleMainLooper()
        assertFalse(confirm.isEnabled)
        form.heightInput.value = "170"
        form.weightInput.value = "60"
        form.hasJaldeNia.value = BinaryChoice.Answer.NO
        waitUntil { confirm.isEnabled }
        confirm.performClick()

        waitAt(nav, R.id.addressCompletedConsultationJoinFragment)
        assertEquals(170, (ana.patientFile["height"] as Number).toInt())
        assertEquals(60.0, (ana.patientFile["weight"] as Number).toDouble(), 0.0)
        assertEquals("DECLARED_NOT_HAVING_ONE", ana.patientFile["jaldeNiaStatus"])
    }
}
