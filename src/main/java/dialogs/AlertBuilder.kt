package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * A yes/no alert: a message with a positive (OK) and a negative (Cancel) button, each with its own
 * listener. applyStyle gives it the app's Material look instead of the platform one.
 */
class AlertBuilder(private val context: Context) {
    private var builder: AlertDialog.Builder = AlertDialog.Builder(context)

    fun applyStyle() {
        builder = MaterialAlertDialogBuilder(context)
    }

    fun setMessage(@StringRes message: Int) {
        builder.setMessage(message)
    }

    fun setPositiveAction(listener: DialogInterface.OnClickListener) {
        builder.setPositiveButton(android.R.string.ok, listener)
    }

    fun setNegativeAction(listener: DialogInterface.OnClickListener) {
        builder.setNegativeButton(android.R.string.cancel, listener)
    }

    fun build(): AlertDialog = builder.create()
}
