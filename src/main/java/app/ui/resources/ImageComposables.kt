package app.ui.resources

import a1.b_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import b1.d_2
import b1.q_2
import components.IconImage
import t1.c_2
import x0.w1_2

object ImageComposables {
    @JvmStatic
    @Composable
    fun ImageResource(resId: Int) {
        PainterImage(c_2.a(resId))
    }

    @JvmStatic
    @Composable
    fun PainterImage(painter: b_2) {
        w1_2.a(painter, null)
    }

    @JvmStatic
    @Composable
    fun ImageVectorIcon(imageVector: d_2, modifier: Modifier) {
        // imageVector goes through q_2.b before IconImage gets it, and modifier passes through
        // unchanged.
        IconImage(q_2.b(imageVector), modifier)
    }
}
