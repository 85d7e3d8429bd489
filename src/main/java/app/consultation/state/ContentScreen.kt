/*
 * Runs one of two actions chosen by kind at construction.
 */
package app.consultation.state

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import fr.galrelor.R
import fr.galrelor.presentation.home.consultations.ConsultationsFragment

class ContentScreen(
    private val owner: Any,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 expects an Int conversation id and a ConsultationsFragment owner, and opens
            // the conversation destination with the id under key conversationId and no navigation
            // options. Any other kind returns the argument cast to String.
            val conversationId = arg as Int
            val navigator = (owner as ConsultationsFragment).findNavController()
            val extras = Bundle().also {
                val key = "conversationId"
                val value = conversationId
                it.putInt(key, value)
            }
            navigator.navigate(R.id.conversationFragment, extras, null)
            Unit
        }

        else -> arg as String
    }
}
