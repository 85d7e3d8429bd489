/*
 * Keeps one composable lambda that passes the chevron-down drawable's painter to IconImage, used
 * as app bar button content.
 */
package ui.partner

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import fr.galrelor.R
import app.ui.components.CircleIconSurface.IconImage

object PartnerAppBarIcons {

    val iconContent: (@Composable () -> Unit) = {
        IconImage(
            painter = painterResource(R.drawable.ic_partner_chevron_down),
        )
    }

}
