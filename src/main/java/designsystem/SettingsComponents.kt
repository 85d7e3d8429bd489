package designsystem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.colors.ColorToken

/*
 * The design system's pieces that the settings screens draw with, in their plainest working form
 * on Material.
 */

/** Background of the snackbar that confirms a change. */
val SnackbarSuccessColor: Color = ColorToken.sand

/** Background of the snackbar that reports a failure. */
val SnackbarErrorColor: Color = ColorToken.cream

/** A decorative icon; the caller makes it clickable through [modifier]. */
@Composable
fun DSIcon(painter: Painter, modifier: Modifier = Modifier) {
    Icon(painter = painter, contentDescription = null, modifier = modifier)
}

/** A column that scrolls vertically when its children are taller than it. */
@Composable
fun DSScrollColumn(modifier: Modifier = Modifier, verticalArrangement: Arrangement.Vertical = Arrangement.Top, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier = modifier.verticalScroll(rememberScrollState()), verticalArrangement = verticalArrangement, content = content)
}

/** A top bar with its title alone. */
@Composable
fun DSTopBar(title: String) {
    TopAppBar(title = { Text(title) }, modifier = Modifier.fillMaxWidth())
}
