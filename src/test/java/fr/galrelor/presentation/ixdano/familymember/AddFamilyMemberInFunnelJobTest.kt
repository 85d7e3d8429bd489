package fr.galrelor.presentation.ixdano.familymember

import android.app.Activity
import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Account
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.legacy.design.BinaryChoice
import fr.galrelor.legacy.design.DateInput
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.AppStarter.waitFor
import fr.galrelor.presentation.AppStarter.waitUntil
import fr.galrelor.presentation.SignedIn
import fr.galrelor.presentation.addfamilymember.MinorFamilyMemberFragment
import fr.galrelor.presentation.ixdano.addfamilymember.main.AddFamilyMemberFragment
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * A relative added from the funnel's who-for step. The birth date typed there opens the add-member screen
 * (AddFamilyMemberFragment), whose container runs the add-member graph (the minor's form, then the relation step);
 * the member created, the who-for step lists them.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddFamilyMemberInFunnelJobTest {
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

    private fun nav(activity: Activity): NavController = activity.findNavController(R.id.nav_host_fragment_activity_home)

    private fun shown(activity: Activity): Fragment? =
        (activity as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_home)!!.childFragmentManager.primaryNavigationFragment

    /** The screen's own navigation: the add-member graph in its form container. */
    private fun inner(screen: AddFamilyMemberFragment): NavHostFragment =
        screen.childFragmentManager.findFragmentById(R.id.new_family_member_form_container) as NavHostFragment

    private fun type(field: EditText, text: String) {
        field.setText(text)
        ShadowLooper.idleMainLooper()
    }

    private fun no(choice: BinaryChoice) {
        choice.binding.noOption.isChecked = true
        ShadowLooper.idleMainLooper()
    }

    /** From the dashboard: the who-for step, "Add a relative", the birth date typed and Done: the add-member screen. */
    private fun openAddMemberScreen(activity: Activity, birthDate: LocalDate): AddFamilyMemberFragment {
        waitFor(activity, "Start a consultation")
        AppStarter.click(activity, "Start a consultation")
        waitFor(activity, "Ana Roux")
        AppStarter.click(activity, activity.getString(R.string.consultation_family_add))
        AppStarter.type(activity, activity.getString(R.string.consultation_family_label), birthDate.toString())
        AppStarter.click(activity, activity.getString(R.string.settings_text_02ca))
        waitUntil(activity) { nav(activity).currentDestination?.id == R.id.addFamilyMemberFragment }
        return shown(activity) as AddFamilyMemberFragment
    }

    @Test
    fun aRelativeAddedFromTheWhoForStepIsCreatedAndListed() {
        val activity = AppStarter.front(AppStarter.launch())
        val birthDate = LocalDate.now().minusYears(6)
        val screen = openAddMemberScreen(activity, birthDate)
        val innerNav = inner(screen).navController
        waitUntil(activity) { innerNav.currentDestination?.id == R.id.minorFamilyMemberFragment }
        val form = inner(screen).childFragmentManager.primaryNavigationFragment as MinorFamilyMemberFragment
        // The date typed on the who-for step is the screen's and, through it, the form's.
        assertTrue(screen.requireView().findViewById<EditText>(R.id.date_input_edit_text)!!.text.isNotEmpty())
        waitUntil(activity) { form.viewModel.store.state.birthDate.value == birthDate }

        type(form.binding.firstName, "Zoé")
        type(form.binding.lastName, "Roux")
        form.binding.gender.binding.femaleOption.isChecked = true
        type(form.binding.height, "115")
        type(form.binding.weight, "20")
        no(form.binding.doctorChoice)
        no(form.binding.historyChoice)
        no(form.binding.treatmentChoice)
        no(form.binding.allergiesChoice)
        val next = (form.binding.submitButton as ViewGroup).getChildAt(0)
        waitUntil(activity) { next.isEnabled }
        AppStarter.tap(next)
        ShadowLooper.idleMainLooper()
        waitUntil(activity) { innerNav.currentDestination?.id == R.id.addRelationToFamilyMemberFragment }
        waitFor(activity, "Child")
        AppStarter.click(activity, activity.getString(R.string.relation_attest_parent))
        AppStarter.click(activity, "Child")
        waitUntil(activity) { AppStarter.isEnabled(activity, activity.getString(R.string.relation_create)) }
        // The client keeps GET answers for a second: the who-for step's list is read again only once it has passed.
        Thread.sleep(1100)
        AppStarter.click(activity, activity.getString(R.string.relation_create))

        // Back on the who-for step, which reloads its list with the new relative and says so.
        waitUntil(activity) { nav(activity).currentDestination?.id == R.id.newConsultFamilyMemberFragment }
        val member = BackendStandIn.store.family(ana).single { it.firstname == "Zoé" }
        assertEquals("CHILD", member.relation)
        assertEquals(birthDate, member.birthdate!!.toLocalDate())
        waitFor(activity, "Zoé Roux")
        assertEquals(activity.getString(R.string.family_member_added), ShadowToast.getTextOfLatestToast())
    }

    /** A birth date picked on the screen (the field's picker dialog) is the form's; the toolbar's back arrow leaves without creating anyone. */
    @Test
    fun theScreensDateReachesTheFormAndBackCreatesNothing() {
        val activity = AppStarter.front(AppStarter.launch())
        val screen = openAddMemberScreen(activity, LocalDate.now().minusYears(10))
        val innerNav = inner(screen).navController
        waitUntil(activity) { innerNav.currentDestination?.id == R.id.minorFamilyMemberFragment }
        val form = inner(screen).childFragmentManager.primaryNavigationFragment as MinorFamilyMemberFragment
        // The date field opens the picker's dialog; another date picked there and confirmed.
        val other = LocalDate.now().minusYears(4)
        val dateInput = screen.requireView().findViewById<DateInput>(R.id.new_family_member_date_input)!!
        dateInput.binding.dateField.requestFocus()
        ShadowLooper.idleMainLooper()
        assertTrue(dateInput.dialog.isShowing)
        dateInput.datePicker.updateDate(other.year, other.monthValue - 1, other.dayOfMonth)
        AppStarter.tap(dateInput.dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        ShadowLooper.idleMainLooper()
        waitUntil(activity) { form.viewModel.store.state.birthDate.value == other }
        waitUntil(activity) { dateInput.binding.dateField.text.toString() == dateInput.dateFormatter.format(other) }

        val toolbar = screen.requireView().findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar_new_family_member)!!
        AppStarter.tap((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton })
        waitUntil(activity) { nav(activity).currentDestination?.id == R.id.newConsultFamilyMemberFragment }
        assertEquals(listOf(ana.id), BackendStandIn.store.family(ana).map { it.id })
    }
}
