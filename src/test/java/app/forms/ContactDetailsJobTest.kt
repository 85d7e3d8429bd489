package app.forms

import app.auth.AuthData
import app.auth.AuthToken
import app.session.Session
import app.session.SessionStore
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import java.util.Locale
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
 * Job 61's load and save (the screen around them is still out of the build): PatientInfoViewModel over the
 * form state, with the PatientRepository and phone formatter that Koin builds, against the back end's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ContactDetailsJobTest {
    private lateinit var server: HttpServer

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        val ana = SignedIn.newAna()
        SignedIn.openSession(ana, notificationOfferShown = false)
    }

    @After
    fun stop() {
        SignedIn.stop(server)
    }

    @Test
    fun contactIsLoadedThenANewEmailAndLandlineAreSaved() = runBlocking {
        val koin = GlobalContext.get()
        val state = ContactFormState()
        val viewModel = PatientInfoViewModel(state, koin.get(), ContactDto.PatientToContactMapper(koin.get()), koin.get())

        viewModel.submitPatient()
        assertEquals("ana@example.org", state.email.value)
        assertEquals("600000001", state.mobilePhone.value)
        assertEquals(Locale.FRANCE.country, state.mobilePhoneCountry.value.country)

        state.landlinePhone.value = "140000000"
        viewModel.updatePatient(AuthData("ana.roux@example.org"))
        assertNull(state.error.value)
        assertTrue(state.isSubmitting.value)
        assertEquals("ana.roux@example.org", state.contact.value?.email?.email)
        val ana = BackendStandIn.store.accounts.single()
        assertEquals("ana.roux@example.org", ana.email)
        assertEquals("0033140000000", ana.phone)
        assertEquals("0033600000001", ana.mobile)
    }
}
