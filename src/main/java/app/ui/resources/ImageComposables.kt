/*
 * Composable helpers for showing images as icons. ImageResource loads a drawable by id and hands
 * the painter to PainterImage. ImageVectorIcon does the same for vectors through IconImage.
 */
package app.ui.resources

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.Icon
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import app.ui.components.CircleIconSurface.IconImage

object ImageComposables {
    @JvmStatic
    @Composable
    fun ImageResource(resId: Int) {
        PainterImage(painterResource(resId))
    }

    @JvmStatic
    @Composable
    fun PainterImage(painter: Painter) {
        // A null content description means the icon gets no accessibility label.
        Icon(painter, null)
    }

    @JvmStatic
    @Composable
    fun ImageVectorIcon(imageVector: ImageVector, modifier: Modifier) {
        // imageVector goes through rememberVectorPainter before IconImage gets it, and modifier passes through
        // unchanged.
        IconImage(rememberVectorPainter(imageVector), modifier)
    }
}
