/*
 * Checks that the prerequisites landing sends the user to the first prerequisite not yet met, in
 * the order identity, address, health file, and to the done action once all three are met.
 */
package app.prerequisites

import androidx.test.ext.junit.runners.AndroidJUnit4
import fr.galrelor.R
import fr.galrelor.presentation.ixdano.prerequisites.Prerequisites
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The prerequisites landing's order: identity, then address, then health file; all met, the done step. */
@RunWith(AndroidJUnit4::class)
class PrerequisitesOrderTest {
    /**
     * Prerequisites takes its flags in the order address, file, identity, not in this function's
     * order. The action id is read from the status message that the view model derives from that
     * state.
     */
    private fun next(identity: Boolean, address: Boolean, file: Boolean) =
        PrerequisitesViewModel().apply { state.value = Prerequisites(address, file, identity) }.getStatusMessage().actionId

    @Test
    fun theFirstMissingPrerequisiteOpensFirst() {
        assertEquals(R.id.action_prerequisites_to_identity, next(identity = false, address = false, file = false))
        assertEquals(R.id.action_prerequisites_to_address, next(identity = true, address = false, file = false))
        assertEquals(R.id.action_prerequisites_to_health, next(identity = true, address = true, file = false))
        assertEquals(R.id.action_prerequisites_to_done, next(identity = true, address = true, file = true))
    }
}
