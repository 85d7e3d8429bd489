/*
 * Launches the app under Robolectric with native graphics and checks which screen comes to the
 * front. With nothing stored, that is the launcher with its sign-up and log-in buttons. With a
 * session saved through Koin's SessionStore before the launch, it is the home screen showing the
 * terms gate.
 */
package fr.galrelor.presentation

import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import app.auth.AuthToken
import app.session.Session
import app.session.SessionStore
import fr.galrelor.presentation.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.annotation.GraphicsMode

/** The README's start: prints the first screen's texts and writes target/start-screen.png. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    @After
    fun stop() {
        // Ends the global Koin context after each test, so the next test's launch does not meet a
        // context that is still running.
        stopKoin()
    }

    @Test
    fun startsOnTheLoginWithoutASession() {
        val activity = AppStarter.front(AppStarter.launch())
        val texts = AppStarter.visibleTexts(activity)
        println("Screen: ${activity.javaClass.name}")
        texts.forEach { println("  text: $it") }
        // Writes the front activity's picture to target/start-screen.png, relative to the working
        // directory, and prints the file's absolute path.
        println("Screenshot: " + AppStarter.screenshot(activity, File("target/start-screen.png")).absolutePath)
        assertTrue(activity is LauncherActivity)
        assertTrue(texts.containsAll(listOf("Create an account", "Log in")))
    }

    /** Terms that the server has not confirmed as accepted keep the home screen behind the CGU gate. */
    @Test
    fun opensTheHomeScreenBehindTheTermsGateWhenASessionIsStored() {
        // The session is written before launch() so that the start already finds it.
        GlobalContext.get().get<SessionStore>()
            .saveSession(Session("ana@example.org", "u1", "p1", "Bearer", AuthToken("t"), "r", false))
        val activity = AppStarter.front(AppStarter.launch())
        val texts = AppStarter.visibleTexts(activity)
        assertTrue(activity is HomeActivity)
        assertTrue(texts.containsAll(listOf("Please read and accept the terms to create your account.", "Accept")))
    }
}
