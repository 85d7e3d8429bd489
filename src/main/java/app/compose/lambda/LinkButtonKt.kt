/*
 * Draws a button with an optional leading icon whose alpha and enabled flag come from a
 * CountryFieldState. Also chooses a button label from a Stripe intent and Link launch mode.
 * LinkButton provides the content alpha before drawing the Button, and LinkIcon tints its icon
 * with the current content alpha.
 */
package app.compose.lambda

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.countrypicker.PaymentMethodWrapper
import com.stripe.android.link.LinkLaunchMode
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.StripeIntent
import payment.CurrencyWrapper
import theme.LocalThemeColors
import theme.iconColor

/**
 * Used as the height in dp of the icon slot and the icon.
 */
val spacingLarge: Float = 16f
/**
 * Used as the width in dp of the icon slot and the icon.
 */
val spacingSmall: Float = 13f

@Composable
fun LinkButton(
    modifier: Modifier,
    label: String,
    state: CountryFieldState,
    onButtonClick: () -> Unit,
    iconRes: Int? = null,
) {
    // Only Disabled dims the content; any other state uses high alpha and leaves the button
    // clickable.
    val contentAlpha = if (state == CountryFieldState.Disabled) {
        ContentAlpha.disabled
    } else {
        ContentAlpha.high
    }

    CompositionLocalProvider(LocalContentAlpha provides contentAlpha) {
        Button(
            onClick = onButtonClick,
            modifier = modifier,
            enabled = state != CountryFieldState.Disabled,
        ) {
            LinkIcon(iconRes)
            Text(text = label)
        }
    }
}

@Composable
fun LinkIcon(iconRes: Int?) {
    // The 13 by 16 dp box is laid out even when iconRes is null, so the label keeps the same
    // offset with or without an icon.
    Box(
        modifier = Modifier
            .width(spacingSmall.dp)
            .height(spacingLarge.dp)
    ) {
        iconRes?.let {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .width(spacingSmall.dp)
                    .height(spacingLarge.dp),
                tint = iconColor(LocalThemeColors.current).copy(alpha = LocalContentAlpha.current)
            )
        }
    }
}

/**
 * Modes b_2 and a_2 label a PaymentIntent with its amount and currency, and requireNotNull throws
 * IllegalArgumentException if either is null. SetupIntents, and every intent in mode c_2, get the
 * same resource label.
 */
fun resolveLabel(stripeIntent: StripeIntent, linkLaunchMode: LinkLaunchMode) =
    when (linkLaunchMode) {
        is LinkLaunchMode.b_2, is LinkLaunchMode.a_2 -> when (stripeIntent) {
            is PaymentIntent -> CurrencyWrapper(
                requireNotNull(stripeIntent.amount),
                requireNotNull(stripeIntent.currency),
            ).toLabel()
            is SetupIntent -> PaymentMethodWrapper.fromResource(2132084179)
        }
        is LinkLaunchMode.c_2 -> PaymentMethodWrapper.fromResource(2132084179)
    }
