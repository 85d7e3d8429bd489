/*
 * Adapts a (request key, bundle) result callback: it reads the "done" flag, false when absent, and
 * passes it on.
 */
package app.callbacks2

import android.os.Bundle
import app.compose.actions.ChatEventLambda

class DoneResultHandler(
    private val doneCallback: ChatEventLambda,
) : (String, Bundle) -> Unit {
    override fun invoke(request: String, result: Bundle) {
        val done = result.getBoolean("done", false)
        doneCallback(done)
    }
}
