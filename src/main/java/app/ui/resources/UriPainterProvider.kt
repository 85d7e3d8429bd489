/*
 * Gets a painter for the Uri from Coil's rememberAsyncImagePainter inside a replace group, so
 * loading starts during composition and the painter is remembered there.
 */
package app.ui.resources

import androidx.compose.runtime.Composer
import android.net.Uri
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

class UriPainterProvider(val uri: Uri) : Function2<Composer, Int, AsyncImagePainter> {
    override fun invoke(composer: Composer, changed: Int): AsyncImagePainter {
        composer.startReplaceGroup(761718236)
        val painter = composer.compose { rememberAsyncImagePainter(uri) }
        composer.endReplaceGroup()
        return painter
    }
}
