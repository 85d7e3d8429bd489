package app.ui.resources

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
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
    fun PainterImage(painter: Painter) {
        w1_2.a(painter, null)
    }

    @JvmStatic
    @Composable
    fun ImageVectorIcon(imageVector: ImageVector, modifier: Modifier) {
        // imageVector goes through q_2.b before IconImage gets it, and modifier passes through
        // unchanged.
        IconImage(q_2.b(imageVector), modifier)
    }
}
