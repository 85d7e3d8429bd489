package compose.context

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.countrypicker.CountryFormatter

/**
 * Reads the context of the current composition, so this can only be called from composable code.
 */
@Composable
fun CountryFormatter.resolveString(): String {
    val context = LocalContext.current
    return resolve(context)
}
