/*
 * Collects ready-made composable lambdas to drop into slots: empty placeholders, a sample
 * total-price section, forward and backward arrow icons, a two-button action row and a numbered
 * price line. The total-price sample passes 6 and priceLabelContent to InfoSection, and
 * priceLabelContent decides per index whether a line is actionable.
 */
package app.ui.components

import fr.galrelor.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.colors.AppDimens

object PriceLambdas {

    internal val spacerPreviewContent: @Composable () -> Unit = {}

    internal val totalPricePreviewContent: @Composable () -> Unit = {
        InfoSection("Total", "X €", 6, priceLabelContent)
    }

    /**
     * fillMaxSize makes the arrow icon take all the space the enclosing button's row gives it.
     */
    internal val circleOutlinedButtonContent: @Composable RowScope.() -> Unit = {
        Icon(painterResource(id = R.drawable.ic_baseline_arrow_for), null, Modifier.fillMaxSize())
    }

    internal val circleButtonContent: @Composable RowScope.() -> Unit = {
        Icon(painterResource(id = R.drawable.ic_baseline_arrow_backward), null, Modifier.fillMaxSize())
    }

     val placeholderContent: @Composable () -> Unit = {}

    /**
     * Both buttons get weight 0.5f, so they split the row width equally once the rowSpacing gap is
     * removed.
     */
    private val actionRowContent: @Composable () -> Unit = {
        Row(horizontalArrangement = Arrangement.spacedBy(AppDimens.rowSpacing)) {
            ContentTextButton(
                Modifier.weight(0.5f),
                text = "Action",
                onClick = {}
            )
            TextButton(
                Modifier.weight(0.5f),
                text = "Action",
                onClick = {}
            )

        }
    }

     /**
      * Only indices of 3 or more are actionable. For example, index 2 yields actionable = false
      * and index 3 yields true.
      */
     val priceLabelContent: @Composable (Int) -> Unit = { index ->
        ActionRow(title = "Price detail #$index", value = "X €", actionable = 3 <= index)
    }

}
