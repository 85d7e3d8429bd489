/*
 * Builds the dashboard view model over a SessionState and checks that each exposed flow follows
 * the state's fields right after they change, with no looper idled. A fresh state and view model
 * are made in each test.
 */
package dashboard

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api.dto.AccountStatusDto
import fr.galrelor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardStateTest {
    /**
     * Each call makes a new view model over the given state, with the Robolectric application
     * context.
     */
    private val flowsOf = { state: SessionState -> DashboardViewModel2(state, ApplicationProvider.getApplicationContext()) }

    @Test
    fun cguGateGreetingAndSheetFollowTheSessionState() {
        val state = SessionState()
        val flows = flowsOf(state)
        // Loading until the CGU check answers, then the gate shows while the CGU are not accepted.
        assertNull(flows.invertedState.value)
        state.flag = false
        // Once flag is set, invertedState is its negation.
        assertEquals(true, flows.invertedState.value)
        state.flag = true
        assertEquals(false, flows.invertedState.value)

        // A disabled, unverified account status gives a greeting with its name and shows the
        // banner until dismissed is set.
        state.accountStatus = AccountStatusDto("Alice", isEnabled = false, isVerified = false)
        assertEquals("Hello Alice", flows.titleState.value)
        assertTrue(flows.bannerState.value)
        state.dismissed = true
        assertFalse(flows.bannerState.value)
    }

    @Test
    fun aRequestedScreenIsExposedAsTheDestinationToOpen() {
        val state = SessionState()
        val flows = flowsOf(state)
        // Each sent event is exposed as a navigation destination id. A later event replaces the
        // earlier one, and setting event to null clears it.
        state.send(SessionState.Event.RESET_PASSWORD)
        assertEquals(R.id.resetPasswordFragment, flows.iconState.value)
        state.send(SessionState.Event.NOTIFICATION)
        assertEquals(R.id.notificationFragment, flows.iconState.value)
        state.event = null
        assertNull(flows.iconState.value)
    }
}
