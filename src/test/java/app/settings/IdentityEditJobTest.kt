package app.settings

import app.auth.AuthToken
import app.model.Gender
import app.session.Session
import app.session.SessionStore
import backend.Account
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import fr.galrelor.presentation.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 52's load and save (the screen around them is still out of the build): IdentityEditViewModel over the
 * form state, with the repositories that Koin builds, against the back end's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class IdentityEditJobTest {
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

    @Test
    fun identityIsLoadedThenGenderNamesAndBirthDateAreSaved() = runBlocking {
        val koin = GlobalContext.get()
        val state = GenderState()
        val viewModel = IdentityEditViewModel(ana.patientFileId, state, koin.get(), koin.get(), koin.get(), IdentityEditDto.Companion::fromPatientFile)

        viewModel.load()
        assertEquals(GenderState.FormStatus.Loaded, state.status.value)
        assertEquals("Ana", state.firstName.value)
        assertEquals("Roux", state.lastName.value)

        state.gender.value = Gender.Female
        state.firstName.value = "Anna"
        viewModel.save(LocalDate.of(1990, 5, 17))
        assertNull(state.error.value)
        assertTrue(state.saved.value)
        assertEquals("Female", ana.gender)
        assertEquals("Anna", ana.firstname)
        assertEquals("Roux", ana.lastname)
        assertEquals(LocalDate.of(1990, 5, 17), ana.birthdate?.toLocalDate())
    }
}
