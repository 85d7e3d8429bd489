package app.ui.callbacks

import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.BackendStandIn
import com.sun.net.httpserver.HttpServer
import fr.galrelor.presentation.AppStarter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** Sign-up's identity step (job 9), from the start screen's "Create an account", against the back end's stand-in. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignupJobTest {
    private lateinit var server: HttpServer

    @Before
    fun startBackEnd() {
        server = BackendStandIn.start(0)
        System.setProperty("galrelor.backend.url", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("galrelor.backend.url")
        stopKoin()
    }

    @Test
    fun identityStepChecksTheEmailThenAsksForThePhone() {
        val activity = AppStarter.front(AppStarter.launch())
        AppStarter.click(activity, "Create an account")
        AppStarter.type(activity, "E-mail", "new@example.org")
        AppStarter.type(activity, "First name", "Léa")
        AppStarter.type(activity, "Last name", "Petit")
        AppStarter.type(activity, "Birth date", "01021990")
        AppStarter.click(activity, "Next")
        AppStarter.click(activity, "Accept")
        repeat(20) { if ("Your mobile phone" !in AppStarter.visibleTexts(activity)) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }
        assertTrue(AppStarter.visibleTexts(activity).containsAll(listOf("Your mobile phone", "Mobile phone")))
    }
}
