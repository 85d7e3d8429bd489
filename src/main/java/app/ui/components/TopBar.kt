package app.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** A screen's top bar: its title, and the navigation icon that calls onNavigationClick. */
@Composable
fun TopBar(title: String, navigationIcon: ImageVector, onNavigationClick: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { IconButton(onClick = onNavigationClick) { Icon(navigationIcon, contentDescription = null) } },
    )
}

/** The toasts' colours for a failure and for a success. */
val ToastErrorColor = Color(0xFFC62828)
val ToastSuccessColor = Color(0xFF2E7D32)
