package app.ui.resources

import androidx.compose.runtime.Composer
import android.net.Uri
import coil.compose.AsyncImagePainter
import n3.h_2

class UriPainterProvider(val uri: Uri) : Function2<Composer, Int, AsyncImagePainter> {
    override fun invoke(composer: Composer, changed: Int): AsyncImagePainter {
        composer.K(761718236)
        // The uri is passed unchanged, and each invoke repeats the lookup.
        val painter = h_2.a(uri, composer)
        composer.B()
        return painter
    }
}
