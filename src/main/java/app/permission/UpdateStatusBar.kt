package app.permission

import android.view.Window
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Gives the window's status bar [color] while the observed screen is started, and puts the
 * [previousColor] back when it stops.
 */
class UpdateStatusBar(
    private val window: Window,
    private val color: Int,
    private val previousColor: Int,
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        window.statusBarColor = color
    }

    override fun onStop(owner: LifecycleOwner) {
        window.statusBarColor = previousColor
    }
}
