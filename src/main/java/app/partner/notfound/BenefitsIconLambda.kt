/*
 * Holds a composable lambda that draws the landscape card drawable through the shared IconImage
 * component; the lambda is built once and reused.
 */
package app.partner.notfound

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import fr.galrelor.R
import app.ui.components.CircleIconSurface.IconImage

object BenefitsIconLambda {
    val content: @Composable () -> Unit = {
        IconImage(
            painterResource(
                id =
                    R.drawable.card_landscape,
            ),
        )
    }
}
