/*
 * Holds two empty row-scoped composable lambdas that render nothing when used as app-bar content.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object AppBarSlots {

    internal val appBarContent: @Composable RowScope.() -> Unit = {}

    internal val appBarActionsContent: @Composable RowScope.() -> Unit = {}
}
