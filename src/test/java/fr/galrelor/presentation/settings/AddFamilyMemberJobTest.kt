package fr.galrelor.presentation.settings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.family.FamilyMemberState
import app.family.SettingsViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import backend.Account
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import fr.galrelor.R
import fr.galrelor.legacy.common.Gender
import fr.galrelor.legacy.design.BinaryChoice
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import fr.galrelor.presentation.addfamilymember.MinorFamilyMemberFragment
import fr.galrelor.presentation.home.settings.SettingsFragment
import java.time.LocalDate
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** Adding a minor family member from the settings tab: the birth date, the minor's form, then the relation step. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddFamilyMemberJobTest {
    private lateinit var server: HttpServer
    private lateinit var ana: Account

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        ana = SignedIn.newAna()
        SignedIn.openSession(ana, notificationOfferShown = false)
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    private fun waitUntil(done: () -> Boolean) {
        assertTrue(AppStarter.await(done = done))
    }

    /** The birth date as the sheet's field takes it: the digits in the order of the locale's pattern. */
    private fun digits(date: LocalDate): String =
        if (Locale.getDefault() == Locale.US) "%02d%02d%04d".format(date.monthValue, date.dayOfMonth, date.year)
        else "%02d%02d%04d".format(date.dayOfMonth, date.monthValue, date.year)

    private fun shown(activity: Activity): Fragment? =
        (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_home)!!.childFragmentManager.primaryNavigationFragment

    private fun choose(choice: BinaryChoice, yes: Boolean) {
        (if (yes) choice.binding.yesOption else choice.binding.noOption).isChecked = true
        ShadowLooper.idleMainLooper()
    }

    private fun type(field: EditText, text: String) {
        field.setText(text)
        ShadowLooper.idleMainLooper()
    }

    private fun nextEnabled(form: MinorFamilyMemberFragment): Boolean =
        (form.binding.submitButton as ViewGroup).getChildAt(0).isEnabled

    /** From the settings tab: the add-member sheet, a minor's birth date, then the minor's form. */
    private fun openMinorsForm(activity: Activity, birthDate: LocalDate): MinorFamilyMemberFragment {
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_settings
        ShadowLooper.idleMainLooper()
        waitUntil { shown(activity) is SettingsFragment }
        // Nothing in the build opens the add-member sheet yet (ProfileNavigationAction, which sets it, is out).
        (shown(activity) as SettingsFragment).settingsViewModel.navigator.state.status.value = FamilyMemberState.FamilyMemberAction.AddFamilyMember
        ShadowLooper.idleMainLooper()
        AppStarter.type(activity, activity.getString(R.string.name_input_placeholder), digits(birthDate))
        AppStarter.click(activity, "Done")
        val nav = activity.findNavController(R.id.nav_host_fragment_activity_home)
        waitUntil { nav.currentDestination?.id == R.id.minorFamilyMemberFragment }
        return shown(activity) as MinorFamilyMemberFragment
    }

    @Test
    fun aMinorIsAddedThroughTheMinorsFormAndTheRelationStep() {
        val activity = AppStarter.front(AppStarter.launch())
        val birthDate = LocalDate.now().minusYears(8)
        val form = openMinorsForm(activity, birthDate)
        val state = form.viewModel.store.state
        assertEquals(birthDate, state.birthDate.value)

        type(form.binding.firstName, "Léo")
        type(form.binding.lastName, "Roux")
        form.binding.gender.binding.maleOption.isChecked = true
        type(form.binding.height, "110")
        type(form.binding.weight, "19")
        choose(form.binding.doctorChoice, yes = false)
        choose(form.binding.historyChoice, yes = false)
        choose(form.binding.treatmentChoice, yes = false)
        choose(form.binding.allergiesChoice, yes = true)
        type(form.binding.allergies, "Pollen")
        assertEquals(Gender.MALE, state.selectedGender.value)
        waitUntil { nextEnabled(form) }

        // The form's rules: a height from 1 to 250 cm, a weight under 501 kg, allergies named once answered "yes".
        // [bad] typed into [field] holds Next back, [good] typed again lets it on.
        fun refuses(field: EditText, bad: String, good: String) {
            type(field, bad)
            waitUntil { !nextEnabled(form) }
            type(field, good)
            waitUntil { nextEnabled(form) }
        }
        refuses(form.binding.height, "300", "110")
        refuses(form.binding.weight, "600", "19")
        // A weight or a height that is no number is refused the same way.
        refuses(form.binding.weight, ".", "19")
        refuses(form.binding.height, "12345678901", "110")
        refuses(form.binding.allergies, "", "Pollen")

        // Next: the relation step, its relation types from the back end; the member is created only once a
        // relation is chosen (and the parent's attestation given), then listed in the settings.
        AppStarter.tap((form.binding.submitButton as ViewGroup).getChildAt(0))
        ShadowLooper.idleMainLooper()
        val nav = activity.findNavController(R.id.nav_host_fragment_activity_home)
        waitUntil { nav.currentDestination?.id == R.id.addRelationToFamilyMemberFragment }
        waitUntil { "Child" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "I attest that I am the parent or legal guardian")
        assertFalse(AppStarter.isEnabled(activity, "Add the family member"))
        AppStarter.click(activity, "Child")
        waitUntil { AppStarter.isEnabled(activity, "Add the family member") }
        // The client keeps GET answers for a second (CacheControlInterceptor's max-age=1): the settings' list, read
        // when the tab opened, is read again from the back end only once that second has passed.
        Thread.sleep(1100)
        AppStarter.click(activity, "Add the family member")
        waitUntil { shown(activity) is SettingsFragment }
        val member = BackendStandIn.store.family(ana).single { it.firstname == "Léo" }
        assertEquals("CHILD", member.relation)
        waitUntil { AppStarter.visibleTexts(activity).any { "Léo" in it } }
    }

    /** The minor's family doctor: "yes", the doctor search, a doctor picked there comes back declared with the directory's details. */
    @Test
    fun theMinorsFamilyDoctorIsFoundAndDeclared() {
        val activity = AppStarter.front(AppStarter.launch())
        val form = openMinorsForm(activity, LocalDate.now().minusYears(3))
        choose(form.binding.doctorChoice, yes = true)
        AppStarter.tap(form.binding.doctorSearch)
        ShadowLooper.idleMainLooper()
        val nav = activity.findNavController(R.id.nav_host_fragment_activity_home)
        waitUntil { nav.currentDestination?.id == R.id.minorDoctorMethodChoiceFragment }
        val search = shown(activity)!!
        search.requireView().findViewById<SearchView>(R.id.search_view)!!.setQuery("Lefèvre", true)
        val results = search.requireView().findViewById<RecyclerView>(R.id.results_list)!!
        waitUntil { (results.adapter?.itemCount ?: 0) > 0 }
        // The list gets no layout pass of its own under Robolectric: lay it out at a phone's size.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        results.layout(0, 0, 1080, 1920)
        waitUntil { results.findViewHolderForAdapterPosition(0) != null }
        AppStarter.tap(results.findViewHolderForAdapterPosition(0)!!.itemView)
        ShadowLooper.idleMainLooper()

        waitUntil { nav.currentDestination?.id == R.id.minorFamilyMemberFragment }
        val back = shown(activity) as MinorFamilyMemberFragment
        val state = back.viewModel.store.state
        assertEquals("10002468135", state.personalHistory.value)
        waitUntil { back.binding.nationalIdView.visibility == View.VISIBLE }
        assertTrue(back.binding.nationalIdView.text.contains("10002468135"))
        assertTrue(back.binding.lastNameView.text.contains("Lefèvre"))
    }

    /** The sheet's birth-date rule: a future date is refused, 18 years ago today is an adult, a day less a minor. */
    @Test
    fun birthDatesOfAMinorAndOfAnAdult() {
        fun check(date: LocalDate): FamilyMemberState {
            val navigator = GlobalContext.get().get<SettingsViewModel>().navigator
            navigator.state.phone.value = digits(date)
            navigator.checkBirthday()
            return navigator.state
        }
        val adultToday = LocalDate.now().minusYears(18)
        check(adultToday).let { assertTrue(it.hasDeathDate.value); assertFalse(it.hasBirthDate.value); assertEquals(adultToday, it.date.value) }
        check(adultToday.plusDays(1)).let { assertTrue(it.hasBirthDate.value); assertFalse(it.hasDeathDate.value) }
        check(LocalDate.now().plusDays(1)).let { assertTrue(it.flagValue.value); assertEquals(null, it.date.value) }
        check(LocalDate.now()).let { assertTrue(it.hasBirthDate.value) }
    }
}
