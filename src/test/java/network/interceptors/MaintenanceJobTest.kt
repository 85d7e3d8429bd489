/*
 * Checks that an HTTP 503 from the back end starts MaintenanceActivity and that a 200 does not,
 * using the BannerApi Koin provides. Koin is not started in this class, so GlobalContext.get()
 * relies on it being running already. stopKoin in stop ends it after each test.
 */
package network.interceptors

import androidx.test.core.app.ApplicationProvider
import api.BannerApi
import fr.galrelor.presentation.maintenance.MaintenanceActivity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Maintenance screen on HTTP 503, through the OkHttp chain that Koin builds for the API clients. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceJobTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        // Set before BannerApi is taken from Koin, so its client calls this server.
        System.setProperty("galrelor.backend.url", server.url("/").toString())
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("galrelor.backend.url")
        stopKoin()
    }

    @Test
    fun aServiceUnavailableAnswerOpensTheMaintenanceScreenAndOthersDoNot() = runBlocking {
        val application = ApplicationProvider.getApplicationContext<android.app.Application>()
        val api = GlobalContext.get().get<BannerApi>()
        // no-store keeps OkHttp from caching this answer, so the second getBanners call reaches
        // the server and gets the 503.
        server.enqueue(MockResponse().setResponseCode(200).setHeader("Cache-Control", "no-store").setBody("[]"))
        api.getBanners()
        assertNull(shadowOf(application).nextStartedActivity)
        server.enqueue(MockResponse().setResponseCode(503))
        // The caller still receives the 503 response, and the maintenance screen is started as a
        // side effect.
        assertEquals(503, api.getBanners().code())
        assertEquals(MaintenanceActivity::class.java.name, shadowOf(application).nextStartedActivity.component?.className)
    }
}
