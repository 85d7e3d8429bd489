package app.permission

import U2.g0_2
import Y2.i_2
import android.os.Bundle
import androidx.appcompat.widget.Toolbar

public fun createNavArgs(id: Int): NavArgs {
    // Starts empty with capacity 0. Entries can still be added later.
    val bundle = Bundle(0)
    val navArgs = NavArgs(id, bundle)
    return navArgs
}

@Deprecated("")
public fun Toolbar.setupNavigation() {
    i_2.a(this, g0_2.a(this))
}
