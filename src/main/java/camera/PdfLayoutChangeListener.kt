package camera

import android.view.View
import android.widget.ImageView

/**
 * Waits for the image view to be laid out with a non-zero size, then removes itself and draws the
 * PDF through onLaidOut.
 */
class PdfLayoutChangeListener(
    private val onLaidOut: (ImageView) -> Unit,
    private val imageView: ImageView,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        if (imageView.width != 0 && imageView.height != 0) {
            imageView.removeOnLayoutChangeListener(this)
            onLaidOut(imageView)
        }
    }
}
