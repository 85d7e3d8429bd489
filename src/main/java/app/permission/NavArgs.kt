/*
 * Navigation directions carrying an action id and argument bundle, both returned exactly as given.
 */
package app.permission

import androidx.navigation.NavDirections
import android.os.Bundle

public class NavArgs(private val id: Int, private val args: Bundle) : NavDirections {
    override val actionId: Int get() {
        return id
    }

    override val arguments: Bundle get() {
        return args
    }
}
