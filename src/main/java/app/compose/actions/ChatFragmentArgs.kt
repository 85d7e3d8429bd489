/*
 * Typed navigation arguments that carry a conversation id, rebuilt from a Bundle by fromBundle.
 */
package app.compose.actions

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ChatFragmentArgs(
    val conversationId: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            bundle.classLoader = ChatFragmentArgs::class.java.classLoader
            // The key must be present. An absent key throws rather than taking a default, and a
            // present key returns its stored int.
            val conversationId = if (bundle.containsKey("conversationId")) {
                bundle.getInt("conversationId")
            } else {
                throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
            }
            return ChatFragmentArgs(conversationId)
        }
    }
}
