package fr.galrelor.presentation.ixdano.insurance

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.activity.ComponentDialog
import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.consultation.insurance.InsuranceStepState
import app.ixdano.offer.OfferFetcher
import backend.Account
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import fr.galrelor.presentation.ixdano.familymember.ChosenFamilyMember
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The funnel's insurance list, its card photographed and sent to the back end's stand-in. Nothing in
 * the code opens the list's destination, so the test enters the funnel's graph there, with the patient and
 * the offer kept as the steps before keep them.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InsuranceListJobTest {
    private lateinit var server: HttpServer
    private lateinit var ana: Account

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        ana = SignedIn.newAna()
        SignedIn.openSession(ana, notificationOfferShown = true)
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    private fun until(what: String, done: () -> Boolean) {
        repeat(100) { if (!done()) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertTrue(what, done())
    }

    /** The funnel entered at the list with the patient and the offer kept; "A mutual insurance", then the C2S kept: the card's sheet. */
    private fun openCardSheet(): Pair<Activity, NavController> {
        val activity = AppStarter.front(AppStarter.launch())
        val nav: NavController = activity.findNavController(R.id.nav_host_fragment_activity_home)
        val funnel = GlobalContext.get().get<InsuranceStepState>()
        funnel.offerState.value = runBlocking { GlobalContext.get().get<OfferFetcher>().fetchOffers() }.first { it.name == "Dermatologie" }
        funnel.familyMemberState.value = ChosenFamilyMember(ana.id.toString(), ana.patientId, ana.firstname, true)
        (nav.graph.findNode(R.id.navigation_new_consultation) as NavGraph).setStartDestination(R.id.insuranceListFragment)
        nav.navigate(R.id.navigation_new_consultation)
        ShadowLooper.idleMainLooper()
        until("the list's choices") { "Do you have a complementary health insurance?" in AppStarter.visibleTexts(activity) }

        // The payer chosen on the list's own screen.
        AppStarter.click(activity, "A mutual insurance")
        AppStarter.click(activity, "Continue")
        // No choice of the list's screen sets the public scheme that opens the card's sheet (isGalleryEnabled
        // reads formValue == C2S, set only inside the sheets it opens): it is kept here as the landing test keeps it.
        val host = (activity as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment!!
        val listViewModel = list.viewModelStore.keys().map { list.viewModelStore[it] }
            .filterIsInstance<InsuranceListViewModel>().single()
        listViewModel.viewModel.viewModel.formValue.value = InsuranceListStore.FormValue.C2S
        until("the card's sheet") { "Take a photo" in AppStarter.visibleTexts(activity) }
        return activity to nav
    }

    @Test
    fun aCardPhotographedInTheListIsUploadedAndTheFunnelGoesOn() {
        val (activity, nav) = openCardSheet()

        // The camera is allowed; the photo taken is the card.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        AppStarter.click(activity, "Take a photo")
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertNotNull("the camera is started", camera)
        activity.cacheDir.listFiles { f -> f.name.startsWith("IMG_") }!!.maxBy { it.lastModified() }
            .writeBytes("insurance card picture".toByteArray())
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())

        // The card goes up to the back end, and the list's selection goes on through the doctors' availability.
        until("the method step, from ${nav.currentDestination}") { nav.currentDestination?.id == R.id.methodFragment }
        assertEquals(R.id.doctorAvailabilityFragment, nav.previousBackStackEntry?.destination?.id)
        assertNotNull(ana.insuranceCard?.get("refDocument"))
    }

    /** The camera refused once: "Take a photo" explains why; pressing back closes that dialog, as its Cancel does, and opens no settings. */
    @Test
    fun theCameraRationaleClosesOnBackWithoutOpeningTheSettings() {
        val (activity, _) = openCardSheet()

        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        AppStarter.click(activity, "Take a photo")
        until("the rationale") { (ShadowDialog.getLatestDialog() as? ComponentDialog)?.isShowing == true }
        val rationale = ShadowDialog.getLatestDialog() as ComponentDialog
        shadowOf(activity.application).clearNextStartedActivities()
        rationale.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertNull("no settings are opened", shadowOf(activity.application).nextStartedActivity)
        until("the rationale closes") { !rationale.isShowing }
    }
}
