/*
 * Builds navigation directions with an empty bundle, and wires a toolbar to its navigation
 * controller.
 */
package app.permission

import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import android.os.Bundle
import androidx.appcompat.widget.Toolbar

public fun createNavArgs(id: Int): NavArgs {
    val bundle = Bundle(0)
    val navArgs = NavArgs(id, bundle)
    return navArgs
}

@Deprecated("")
public fun Toolbar.setupNavigation() {
    // The controller is looked up from the toolbar's view tree; the lookup throws if none is
    // found.
    setupWithNavController(Navigation.findNavController(this))
}
