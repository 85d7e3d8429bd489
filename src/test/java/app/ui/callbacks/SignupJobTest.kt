package app.ui.callbacks

import androidx.test.ext.junit.runners.AndroidJUnit4
import fr.galrelor.presentation.AppStarter
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignupJobTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun explore() {
        val activity = AppStarter.front(AppStarter.launch())
        AppStarter.click(activity, "Create an account")
        AppStarter.visibleTexts(activity).forEach { println("  text: $it") }
    }
}
