/*
 * Holds two shared composable lambdas: an empty box sized to the standard icon dimension, and a
 * resource icon tinted with the navy color token.
 */
package checkout2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.colors.AppDimens
import app.colors.ColorToken

object CheckoutComposables {

    val boxContent: @Composable () -> Unit = { Box(Modifier.size(AppDimens.iconSize)) }

    val iconContent: @Composable () -> Unit =
        { Icon(painterResource(2131231179), null, tint = ColorToken.navyToken.resolve()) }
}
