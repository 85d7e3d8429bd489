/*
 * Holds composable lambdas as single shared instances, so every caller that passes one as a
 * content slot gets the same object. Two are RowScope content for text buttons, each showing a
 * string resource. The others take no receiver and show either text or an icon.
 */
package app.insurance.form

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.components.CircleIconSurface.IconImage
import fr.galrelor.R

internal object ComposableSingletons {
    val fullWidthTextButtonLambda: @Composable RowScope.() -> Unit =
        @Composable {
            Text(text = stringResource(R.string.full_width_button))
        }
    val cancelTextButtonLambda: @Composable RowScope.() -> Unit =
        @Composable {
            Text(text = stringResource(R.string.medium_width_button))
        }
    /**
     * The primary and secondary lambdas show text looked up by numeric string resource ids rather
     * than R fields, and draw no icon.
     */
    val primaryIconLambda: @Composable () -> Unit = @Composable {
        Text(text = stringResource(2132082825))
    }
    val secondaryIconLambda: @Composable () -> Unit = @Composable {
        Text(text = stringResource(2132082824))
    }
    /**
     * The three dialog lambdas each draw the same logout drawable through IconImage, and none of
     * them shows text.
     */
    val dialogTextLambda: @Composable () -> Unit =
        @Composable {
            IconImage(
                painter = painterResource(R.drawable.ic_menu_logout)
            )
        }
    val dialogIconLambda: @Composable () -> Unit =
        @Composable {
            IconImage(
                painter = painterResource(R.drawable.ic_menu_logout)
            )
        }
    val dialogActionLambda: @Composable () -> Unit =
        @Composable {
            IconImage(painterResource(R.drawable.ic_menu_logout))
        }
}
