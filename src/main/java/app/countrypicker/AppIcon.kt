package app.countrypicker

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/** An icon a field shows (PreviewHolder): a drawable, tinted with the content colour when tintable. */
sealed class IconSource {
    class IconRes(val id: Int, val isTintable: Boolean, val contentDescription: Int?) : IconSource()
}

/** Draws [source], or a progress indicator in its place while [loading]. */
@Composable
fun AppIcon(source: IconSource, loading: Boolean, modifier: Modifier = Modifier) {
    if (loading) {
        CircularProgressIndicator(modifier)
        return
    }
    when (source) {
        is IconSource.IconRes -> Icon(
            painterResource(source.id),
            source.contentDescription?.let { stringResource(it) },
            modifier,
            if (source.isTintable) LocalContentColor.current else Color.Unspecified,
        )
    }
}
