/*
 * Holds two stateless composable lambdas, each rendering one string resource as Text. Because they
 * are object fields, the same lambda instances are reused on every dialog composition.
 */
package app.session2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.galrelor.R

// Title and message of the confirmation dialog.
@Suppress(
    "LambdaProperty",
    "PropertyUsedBeforeDeclaration",
)
internal object VisioComposables {

    val primaryTextLambda: @Composable () -> Unit = {
        Text(text = stringResource(R.string.primary_panel_retry_info))
    }

    val secondaryTextLambda: @Composable () -> Unit = {
        Text(text = stringResource(R.string.secondary_panel_retry_info))
    }
}
