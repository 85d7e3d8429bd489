/*
 * Holds the composable that the last name field shows as supporting text while errors are
 * displayed.
 */
package nameform

import fr.galrelor.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.components.TextFieldSupportingText

internal object ComposableLambdas {

    val iconLambda: @Composable (Boolean) -> Unit = {
        TextFieldSupportingText(stringResource(R.string.insuredNameLastNameIcon))
    }
}
