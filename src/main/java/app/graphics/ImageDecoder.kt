package app.graphics

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import ui.support.NoOpSizing

/** A decoded bitmap as a painter; no bitmap paints nothing. */
object ImageDecoder {
    fun toPainter(bitmap: Bitmap?): Painter = bitmap?.let { BitmapPainter(it.asImageBitmap()) } ?: NoOpSizing()
}
