/*
 * Applies one of two actions chosen by kind: kind 0 binds a card button, labelling it with payload
 * and routing clicks to callback; other kinds treat item as a Throwable, hide the payload progress
 * bar and show a short toast.
 */
package app.compose.actions

import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import app.binding.CardButtonBinding
import fr.galrelor.presentation.conversation.legacy.ContinueFragment

class ViewBinder(
    private val kind: Int,
    private val payload: Any?,
    private val callback: Any?
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                // Mismatched item, payload or callback types throw ClassCastException.
                item as CardButtonBinding
                item.labelText.setText(payload as String)
                item.button.setOnClickListener(ActionClickListener(callback as () -> Unit))
            }
            else -> {
                item as Throwable
                (payload as ProgressBar).visibility = View.GONE
                Toast.makeText(
                    (callback as ContinueFragment).requireContext(),
                    2132083913 /* R.string.error_no_connection */,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
