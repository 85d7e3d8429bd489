/*
 * Composable lambda that draws a circular icon image whose click handler is a
 * CvcActivityStateSupplier bound to the settings view model. The handler is stored in the
 * composition and rebuilt only when the view model instance changes, so recompositions reuse the
 * same object.
 */
package app.family

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.seldero.CvcActivityStateSupplier
import app.ui.components.CircleIconSurface

class ButtonContent(private val state: SettingsViewModel) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, the whole group
        // is skipped and the earlier output is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val painter = b1.q_2.b(z0.d_2.a(), composer)
            composer.startReplaceGroup(5004770)
            val stateChanged = composer.changed(state)
            var onClick: Any? = composer.rememberedValue()
            // A new CvcActivityStateSupplier is built only if composer.k(state) is true or
            // composer.f() returned Composer.a_2.a.
            if (stateChanged || onClick === Composer.Empty) {
                onClick = CvcActivityStateSupplier(state, 1)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            CircleIconSurface.IconImage(
                painter,
                androidx.compose.foundation.b_2.c(Modifier.Companion, false, null, onClick as () -> Unit, 7),
                composer,
                8,
                4,
            )
        }
    }
}
