package app.partner

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * Turns a product logo, sent as Base64 text, into a bitmap.
 */
object OfferMapper {
    /**
     * Null when the decoded bytes are not an image (an empty logo included).
     */
    fun decode(raw: String?): Bitmap? {
        val bytes = Base64.decode(raw.orEmpty(), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
