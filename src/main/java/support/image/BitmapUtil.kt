package support.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/** Decodes a partner's logo, kept as text (Base64), into a bitmap; null when the text is no image. */
class BitmapUtil {
    fun decode(content: String): Bitmap? = runCatching {
        val bytes = Base64.decode(content, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }.getOrNull()
}
