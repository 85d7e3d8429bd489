package navigationicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** The back arrow of a top bar. */
@Composable
fun navigationIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
