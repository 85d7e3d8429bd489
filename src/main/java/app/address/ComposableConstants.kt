/*
 * Holds three icon slot lambdas that can be passed wherever a composable icon is expected. Two
 * draw image resources, and one draws nothing.
 */
package app.address

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.colors.AppDimens
import app.ui.resources.ImageComposables

/**
 * Shared composable slots.
 */
object ComposableConstants {
    val primaryIconSlot: @Composable () -> Unit = { ImageComposables.ImageResource(2131231236) }

    val secondaryIconSlot: @Composable () -> Unit = { ImageComposables.ImageResource(2131231255) }

    /**
     * Draws nothing but fills an icon-sized area, so the layout keeps the same spacing as with an
     * image.
     */
    val tertiaryIconSlot: @Composable () -> Unit = { Box(Modifier.size(AppDimens.iconSize)) }
}
