/*
 * Renders an app-bar action slot by switching on an integer kind over an untyped content object.
 */
package app.partner.notfound

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fr.galrelor.R

// Slot lambdas: kind 0 is the logout button of the app bar, any other kind renders the wrapped content
class SlotContent(
    private val content: Any,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Neither branch uses the scope parameter.
        when (kind) {
            // Kind 0 requires content to be a NotFoundViewModel, otherwise the cast throws
            // ClassCastException during composition; onLogout is read once here.
            0 -> IconButton(onClick = (content as NotFoundViewModel).onLogout) {
                // Stacks the logout icon above its text label inside the button.
                Column {
                    Image(
                        painter = painterResource(id = R.drawable.ic_pq_logout),
                        contentDescription = stringResource(id = R.string.a_disconnect_help),
                    )
                    Text(
                        text = stringResource(id = R.string.a_disconnect)
                    )
                }
            }
            else -> {
                (content as @Composable () -> Unit).invoke()
            }
        }
    }
}
