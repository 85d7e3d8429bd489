package app.settings.profile

import app.api.dto.PatientNamesDto
import app.auth.AuthToken
import app.identity.NhiRepository
import app.ins.InsDocument
import app.session.Session
import app.session.SessionStore
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import fr.galrelor.presentation.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Job 51's load (the screen around it is still out of the build): PatientLoader reads the patient file and the
 * INS status through the repositories Koin builds, against the back end's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobTest {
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
    fun patientFileThenInsStatusAreLoaded() = runBlocking {
        val koin = GlobalContext.get()
        val state = ProfileViewModel()
        val loader = PatientLoader(null, state, koin.get(), koin.get(),
            ProfileModule.PatientFileMapper(), ProfileModule.InsStatusMapper())

        loader.request()
        assertEquals(ProfileViewModel.ProfileLoadState.Loaded, state.loadState.value)
        assertEquals("Roux", state.patient.value?.lastName)
        assertNull(state.verificationStatus.value)

        val patientId = state.patient.value!!.patientId
        koin.get<NhiRepository>().createNhi(PatientNamesDto(patientId, "Ana", "Roux", "Ana", "Roux", InsDocument("75056", "Paris")))
        Thread.sleep(1100) // the client keeps GET answers for a second (CacheControlInterceptor)
        loader.request()
        assertEquals(VerificationStatus.Temporary, state.verificationStatus.value)
    }
}
