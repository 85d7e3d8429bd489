package camera

import android.view.View
import androidx.fragment.app.DialogFragment

/** Closes the dialog when its close button is tapped. */
class CloseClickListener(private val dialog: DialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
