package messages

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.network.ApiError
import app.network.errors.ApiErrorException
import com.google.android.material.snackbar.Snackbar
import fr.galrelor.R

/** The kinds of banner the screens show; a critical or important one stays up longer. */
object MessageTypes {
    enum class MessageType(val duration: Int) {
        PRIMARY(Snackbar.LENGTH_SHORT),
        POSITIVE(Snackbar.LENGTH_SHORT),
        IMPORTANT(Snackbar.LENGTH_LONG),
        CRITICAL(Snackbar.LENGTH_LONG),
    }
}

/** Shows the string as a banner at the bottom of the fragment's view. */
fun Fragment.showMessage(type: MessageTypes.MessageType, @StringRes message: Int) {
    Snackbar.make(requireView(), message, type.duration).show()
}

/** Shows the text as a banner at the bottom of the fragment's view. */
fun Fragment.showMessage(type: MessageTypes.MessageType, message: String) {
    Snackbar.make(requireView(), message, type.duration).show()
}

/** Shows a failed call: the server's description of its error, else the general error message. */
fun Fragment.showError(error: ApiError) {
    val description = (error as? ApiError.ErrorState)?.error?.description
    if (description != null) {
        showMessage(MessageTypes.MessageType.CRITICAL, description)
    } else {
        showMessage(MessageTypes.MessageType.CRITICAL, R.string.general_error_message)
    }
}

/** Shows a call that threw: the server's description of its error when it sent one. */
fun Fragment.showError(error: Throwable) = showError(ApiError.ErrorState((error as? ApiErrorException)?.apiError))
