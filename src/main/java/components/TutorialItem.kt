package components

import androidx.compose.ui.graphics.painter.Painter

/** One tutorial page: its title, its body and its picture. */
data class TutorialItem(val title: String, val body: String, val painter: Painter)
