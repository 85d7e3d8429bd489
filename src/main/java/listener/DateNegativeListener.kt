package listener

import android.content.DialogInterface

/** Closes the date dialog without changing the date. */
class DateNegativeListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
