package listener

import android.view.View
import fr.galrelor.legacy.design.DateInput

/** Opens [input]'s date dialog when its field gains focus. */
class DateFocusListener(private val input: DateInput) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            input.dialog.show()
        }
    }
}
