/*
 * Lays out a button row inside a content-alpha provider: the enabled flag picks high or disabled
 * alpha for every child that reads LocalContentAlpha, such as Material Text. A column then stacks
 * the row above the supporting content.
 */
@file:JvmName("ButtonUpdateLambda")

package app.lanvolio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.colors.AppDimens

/**
 * A button row: [leadingContent], [content] taking the free width, [trailingContent], and
 * [supportingContent] below them; a disabled row shows its content faded.
 */
@Composable
@JvmName("composeButton")
fun composeButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    leadingContent: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit = {},
    supportingContent: @Composable () -> Unit = {},
) = CompositionLocalProvider(LocalContentAlpha provides if (enabled) ContentAlpha.high else ContentAlpha.disabled) {
    Column(modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(AppDimens.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leadingContent()
            // The weight of 1f gives the main content all the width left after the leading and
            // trailing slots, which keep their own size.
            Box(Modifier.weight(1f)) { content() }
            trailingContent()
        }
        // Placed outside the row, so the supporting content sits below all three slots rather than
        // beside them.
        supportingContent()
    }
}
