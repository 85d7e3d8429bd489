package app.attachment.sheet

import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

/**
 * Holds prebuilt composable lambdas, so each is created once and reused on every use.
 */
object SheetComposables {
    /**
     * The numeric key and false flag are fixed arguments for this lambda instance.
     */
    val headerContent = composableLambdaInstance(-914475368, false) { composer: Composer, changed: Int ->
        if ((changed and 0b0011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ImageComposables.ImageResource(
                2131231198,
                composer,
                0
            )
        }
    }
    /**
     * Uses a separate fixed key from headerContent.
     */
    val bodyContent = composableLambdaInstance(
        1215123540,
        false,
        ) { composer: Composer, changed: Int ->
        if ((changed and 0b0011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The box is sized only by the spacing dimension, applied through the modifier helper.
            DSBox(
                g_2.k(Modifier, AppDimens.spacing),
                composer,
                0
            )
        }
    }
}
