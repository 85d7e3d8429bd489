package error

import android.content.Context
import fr.galrelor.R
import java.io.IOException

/**
 * Maps an error to the string resource the screens show. An app.network.errors.ApiErrorException
 * carries the server's error code as its message ("Unauthorized" for a 401); a connection failure
 * is an IOException; anything else gets the general message. Koin builds it over the app context.
 */
class ErrorMessageMapper(val context: Context) {

    fun map(error: Throwable): Int = when (error.message) {
        "Unauthorized" -> R.string.error_unauthorized
        "OTP_INVALID" -> R.string.auth_signup_otp_sheet_text
        "UserCodeNotFound", "UserNotFound" -> R.string.error_user_not_found
        else -> if (error is IOException) R.string.error_network else R.string.general_error_message
    }

    fun messageIdFor(error: Throwable): Int = map(error)

    fun toMessageRes(error: Throwable): Int = map(error)

    fun toStringRes(error: Throwable): Int = map(error)

    fun messageRes(error: Throwable): Int = map(error)

    fun message(context: Context, error: Throwable?): String =
        error?.let { context.getString(map(it)) } ?: ""

    fun invalidDateMessage(context: Context): String = context.getString(R.string.error_invalid_date)
}
