package dismissicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** The close cross of a sheet's title. */
@Composable
fun dismissIcon(): Painter = rememberVectorPainter(Icons.Filled.Close)
