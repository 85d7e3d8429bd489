/*
 * Holds reusable composable slot lambdas that draw a tinted circle icon or a colored spacer. They
 * can be passed wherever a composable content parameter is expected. Every icon here has a null
 * contentDescription, so accessibility services treat it as decorative.
 */
package app.ui.notice

import fr.galrelor.R

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.colors.ColorToken
import app.ui.components.ColoredSpacer

// Icon and spacer slot lambdas
val topIconSlot: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_check_circle),
        contentDescription = null,
        tint = ColorToken.navyToken.resolve()
    )
}

/**
 * This is the only icon slot here that uses the x-circle drawable and the lavender tint. The other
 * three draw the same navy check-circle.
 */
val backIconSlot: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_x_circle),
        contentDescription = null,
        tint = ColorToken.lavenderToken.resolve()
    )
}

val primaryIconSlot: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_check_circle),
        contentDescription = null,
        tint = ColorToken.navyToken.resolve()
    )
}

val secondaryIconSlot: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_check_circle),
        contentDescription = null,
        tint = ColorToken.navyToken.resolve()
    )
}

/**
 * Both progress slots render a ColoredSpacer called with no arguments.
 */
val progressSlot: @Composable () -> Unit = {
    ColoredSpacer()
}

val progressSlotAlt: @Composable () -> Unit = {
    ColoredSpacer()
}
