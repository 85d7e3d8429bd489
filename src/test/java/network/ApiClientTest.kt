/*
 * Checks the app's API client wiring against a MockWebServer: requests go to the host read from
 * galrelor.backend.url, carry the session's Authorization header, and a 401 triggers a token
 * refresh. setUp stores a session and builds NhiApi through SecondaryApiClient, with
 * TokenRefreshInterceptor in the OkHttp chain. Each test enqueues answers in the order the client
 * will ask for them, then reads the requests back with takeRequest in that same order. The error
 * tests check how failures become ApiErrorException.
 */
package network

import android.content.Context
import api.NhiApi
import api.RefreshSubscriptionHelper
import app.auth.AuthToken
import app.network.errors.ApiErrorException
import app.network.errors.ApiErrorMapper
import app.network.errors.unwrapOrThrow
import app.session.Session
import app.session.SessionStore
import auth.TokenRequestFactory
import java.io.File
import kotlinx.coroutines.runBlocking
import network.interceptors.TokenRefreshInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A client built as the app builds it (hard-coded host replaced by the galrelor.backend.url
 * setting, token refresh in the chain, auth header from the session) against a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiClientTest {
    private val server = MockWebServer()
    private lateinit var store: SessionStore
    private lateinit var api: NhiApi

    @Before
    fun setUp() {
        server.start()
        // The address every request really reaches. The first test proves it by receiving the call
        // even though baseUrlProdBR names another host.
        System.setProperty("galrelor.backend.url", server.url("/").toString())
        val context = RuntimeEnvironment.getApplication()
        store = SessionStore(context.getSharedPreferences("session", Context.MODE_PRIVATE))
        // Access token "old" and refresh token "r1" are where the first request's "Bearer old"
        // header and the refresh body's refresh_token=r1 come from. After a refresh, the test
        // expects useBiometric to be false, although true is saved here as the last argument.
        store.saveSession(Session("login", USER_ID, "p1", "Bearer", AuthToken("old"), "r1", true))
        val settings = OkHttpClient.Builder().apply {
            // Refresh flow seen in the second test: a token request, then a subscription refresh
            // for the session's user, then a retry of the original call.
            interceptors().add(
                TokenRefreshInterceptor(
                    store,
                    Cache(File(context.cacheDir, "http"), 1024 * 1024),
                    TokenRequestFactory()::refreshTokenRequest,
                    RefreshSubscriptionHelper()::refreshSubscriptionListRequest,
                ),
            )
        }
        // The header is read from the store on every request. A retry after a refresh therefore
        // sends the new token, and a cleared session gives no session header.
        api = SecondaryApiClient(baseUrlProdBR = "https://account.clinic.example/", settings, { store.getSession()?.authorizationHeader() })
            .createService(NhiApi::class.java)
    }

    @After
    fun tearDown() {
        // System properties are shared by the whole JVM, so the URL is cleared to keep it from
        // reaching later tests.
        System.clearProperty("galrelor.backend.url")
        server.shutdown()
    }

    @Test
    fun sendsTheSessionAuthorizationToTheConfiguredHost() = runBlocking {
        // The JSON content type lets the bare body "true" be read as the Boolean result.
        server.enqueue(MockResponse().setBody("true").setHeader("Content-Type", "application/json"))
        assertEquals(true, api.hasNhiToBeProvided("p1").unwrapOrThrow())
        val request = server.takeRequest()
        assertEquals("/NHIs/p1/HasToBeProvided", request.path)
        assertEquals("Bearer old", request.getHeader("Authorization"))
    }

    @Test
    fun refreshesOnceOn401ThenRetriesWithTheNewToken() = runBlocking {
        // Four answers, consumed in order: 401 to the first call, the token response (new access
        // token "new", refresh token "r2"), an empty 200 for the subscription refresh, and "false"
        // for the retried call.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"access_token":"new","refresh_token":"r2","token_type":"Bearer"}"""))
        server.enqueue(MockResponse())
        server.enqueue(MockResponse().setBody("false").setHeader("Content-Type", "application/json"))

        assertEquals(false, api.hasNhiToBeProvided("p1").unwrapOrThrow())

        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"))
        val token = server.takeRequest()
        assertEquals("/connect/token", token.path)
        // The refresh request is form-encoded, and its refresh_token is the "r1" stored in setUp.
        assertTrue(token.body.readUtf8().contains("grant_type=refresh_token&client_id=CLIENT_ID_PLACEHOLDER&client_secret=CLIENT_SECRET_PLACEHOLDER&refresh_token=r1"))
        // The path is built from the stored session's user id, USER_ID.
        assertEquals("/Subscriptions/RefreshAll/User/$USER_ID", server.takeRequest().path)
        val retried = server.takeRequest()
        assertEquals("/NHIs/p1/HasToBeProvided", retried.path)
        assertEquals("Bearer new", retried.getHeader("Authorization"))
        // Exactly four requests: one refresh and one retry, with no further loop.
        assertEquals(4, server.requestCount)
        val session = store.getSession()!!
        assertEquals("r2", session.refreshToken)
        assertEquals(false, session.useBiometric)
    }

    @Test
    fun failedRefreshClearsTheSessionAndReportsUnauthorized() = runBlocking {
        // The second 401 answers the token request. The count of 2 below shows that a failed
        // refresh neither refreshes subscriptions nor retries the call.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(401))
        try {
            api.hasNhiToBeProvided("p1").unwrapOrThrow()
            fail("401 must throw")
        } catch (e: ApiErrorException) {
            assertEquals("Unauthorized", e.message)
        }
        assertEquals(2, server.requestCount)
        // A failed refresh removes the stored session altogether.
        assertNull(store.getSession())
    }

    @Test
    fun errorBodyIsMappedToApiError() = runBlocking {
        server.enqueue(
            MockResponse().setResponseCode(422).setHeader("Content-Type", "application/json")
                .setBody("""{"succeeded":false,"errorSet":[{"code":"UserCodeNotFound","description":"no such code"}]}"""),
        )
        try {
            // The non-extension form of unwrapOrThrow. The error body's code becomes the exception
            // message, its description stays on apiError, and the HTTP status is kept in httpCode.
            ApiErrorMapper.unwrapOrThrow(api.hasNhiToBeProvided("p1"))
            fail("422 must throw")
        } catch (e: ApiErrorException) {
            assertEquals("UserCodeNotFound", e.message)
            assertEquals("no such code", e.apiError!!.description)
            assertEquals(422, e.httpCode)
        }
    }

    @Test
    fun successfulStatusWithFailedBodyBecomesAnError() = runBlocking {
        server.enqueue(
            MockResponse().setHeader("Content-Type", "application/json")
                .setBody("""{"succeeded":false,"errorSet":[{"code":"SubscriptionAlreadyMadeOnProduct"}]}"""),
        )
        try {
            // The server answers 200, yet a body with succeeded false is reported with httpCode
            // 422 and the first errorSet code.
            api.hasNhiToBeProvided("p1").unwrapOrThrow()
            fail("succeeded=false must throw")
        } catch (e: ApiErrorException) {
            assertEquals(422, e.httpCode)
            assertEquals("SubscriptionAlreadyMadeOnProduct", e.apiError!!.code)
        }
    }

    private companion object {
        const val USER_ID = "6f1c1a3e-0000-4000-8000-000000000009"
    }
}
