package topbar

import androidx.compose.ui.graphics.vector.ImageVector

/** The sheets' top bar defaults: its navigation icon (TopBarConfig's colors slot holds the icon). */
object TopBarDefaults {
    fun colors(): ImageVector = icons.NavigationIcon
}
