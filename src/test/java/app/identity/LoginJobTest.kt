package app.identity

import app.auth.AuthData
import app.network.errors.ApiErrorException
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Log-in with e-mail and password (job 5) as the app wires it: MDApplication starts Koin, Koin builds
 * AuthService over the identity host's client, and the setting points that host at the back end's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    private lateinit var server: HttpServer

    @Before
    fun startBackEnd() {
        server = BackendStandIn.start(0)
        System.setProperty("galrelor.backend.url", "http://127.0.0.1:${server.address.port}/")
        BackendStandIn.store.newAccount("ana@example.org", "Secret-123a", "Ana", "Roux", null, "+33600000001")
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("galrelor.backend.url")
        stopKoin()
    }

    private val authService get() = GlobalContext.get().get<AuthService>()

    @Test
    fun rightPasswordGivesAPendingAuthorityForTheSecondFactor() = runBlocking {
        val result = authService.logIn(AuthData("ana@example.org"), "Secret-123a") { it }
        assertNotNull((result as fr.galrelor.openapi.sso.model.AuthorityDataDtoCreateOperationResult).data?.authToken)
    }

    @Test
    fun wrongPasswordAndUnknownEmailAreRefusedWithTheServerCode() = runBlocking {
        val wrong = runCatching { authService.logIn(AuthData("ana@example.org"), "nope") { it } }.exceptionOrNull()
        assertEquals("InvalidPassword", (wrong as ApiErrorException).message)
        val unknown = runCatching { authService.logIn(AuthData("bob@example.org"), "Secret-123a") { it } }.exceptionOrNull()
        assertEquals("UserNotFound", (unknown as ApiErrorException).message)
    }
}
