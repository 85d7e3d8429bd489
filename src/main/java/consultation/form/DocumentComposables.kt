package consultation.form

import androidx.compose.foundation.layout.k
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.colors.AppDimens
import app.ui.resources.ImageResource

/**
 * Holds two composable lambdas as fields, so each call site reuses the same instance. One draws
 * the right arrow; the other passes a modifier built from AppDimens.spacing to l0.a.
 */
object DocumentComposables {

    @JvmField
    val iconLambda: @Composable () -> Unit = {
        ImageResource(R.drawable.ic_arrow_right)
    }

    @JvmField
    val spacerLambda: @Composable () -> Unit = {
        l0.a(Modifier.k(AppDimens.spacing))
    }

}
