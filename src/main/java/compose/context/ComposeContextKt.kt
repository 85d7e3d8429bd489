/*
 * Turns a Stripe ResolvableString into text using the Context of the current composition.
 */
package compose.context

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.stripe.android.core.strings.ResolvableString

@Composable
fun ResolvableString.resolveString(): String {
    val context = LocalContext.current
    return resolve(context)
}
