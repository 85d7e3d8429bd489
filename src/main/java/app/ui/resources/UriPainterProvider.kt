package app.ui.resources

import C0.i_2
import android.net.Uri
import n3.a_2
import n3.h_2

class UriPainterProvider(val uri: Uri) : Function2<i_2, Int, a_2> {
    override fun invoke(composer: i_2, changed: Int): a_2 {
        composer.K(761718236)
        // The uri is passed unchanged, and each invoke repeats the lookup.
        val painter = h_2.a(uri, composer)
        composer.B()
        return painter
    }
}
