/*
 * Appends the detail in parentheses to the security_question_three string: "30" gives "base (30)",
 * and null returns just the base.
 */
package app.otp.signup

import fr.galrelor.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun SubtitleWithDetailComposable(detail: String?): String {
    val base = stringResource(R.string.security_question_three)
    return if (detail == null) base else "$base ($detail)"
}
