/*
 * Interprets a selection result according to kind. Kind 0 casts the argument to a Locale and the
 * target to a NavHostController, and any other kind casts them to a Boolean and a DateWrapper.
 */
package app.forms

import androidx.navigation.NavHostController
import app.conversation.ConversationEvent
import app.date.DateWrapper
import java.util.Locale

/**
 * Handles either a 'country' selection result, passed to the previous entry before navigating back,
 * or a confirmation that closes a [DateWrapper].
 */
class SelectionResultHandler(private val target: Any, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(country: Any?) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException when the argument or the target has a
                // different type.
                val country = country as Locale
                val navController = target as NavHostController
                // The tag comes from the picker's own route argument, for example "mobile" from
                // "CountryPicker?tag=mobile".
                val tag =
                    navController.currentBackStackEntry
                        ?.arguments
                        ?.getString("tag")

                // The values are written before popping, so the previous entry holds them once it
                // becomes current; with no previous entry nothing is stored, but the pop still
                // runs.
                navController.previousBackStackEntry?.savedStateHandle?.apply {
                    set("tag", tag)
                    set("country", country)
                }
                navController.popBackStack()
            }
            else -> {
                val value = country as Boolean
                // A false result does nothing.
                if (value) {
                    val dw = target as DateWrapper
                    dw.store.state.value = ConversationEvent.Closed
                    // onDismiss is optional and runs after the state is set to Closed.
                    dw.onDismiss?.invoke()
                }
            }
        }
    }
}
