package listener

import android.view.View

/** Consumes a click and does nothing: set on a view so that its taps go no further. */
class ClickNoOpListener : View.OnClickListener {
    override fun onClick(view: View) = Unit
}
