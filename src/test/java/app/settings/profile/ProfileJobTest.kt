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
        server = BackendStandIn.start(0)
        System.setProperty("galrelor.backend.url", "http://127.0.0.1:${server.address.port}/")
        val store = BackendStandIn.store
        val ana = store.newAccount("ana@example.org", "Secret-123a", "Ana", "Roux", null, "+33600000001").also { it.cgu = true }
        val session = store.openSession(ana)
        GlobalContext.get().get<SessionStore>()
            .saveSession(Session(ana.email, ana.id.toString(), ana.patientId, "Bearer", AuthToken(session.access), session.refresh, false))
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("galrelor.backend.url")
        stopKoin()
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
