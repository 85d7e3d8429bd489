package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The top bar's back arrow. */
val NavigationIcon: ImageVector = Icons.Filled.ArrowBack
