package app.family

import C0.i_2
import androidx.compose.ui.Modifier
import app.seldero.CvcActivityStateSupplier
import app.ui.components.CircleIconSurface

class ButtonContent(private val state: SettingsViewModel) : Function2<i_2, Int, Unit> {
    override fun invoke(composer: i_2, changed: Int) {
        // When the low two bits of changed are 2 and composer.s() is true, nothing is emitted and
        // composer.w() runs instead.
        if ((changed and 3) == 2 && composer.s()) {
            composer.w()
        } else {
            val painter = b1.q_2.b(z0.d_2.a(), composer)
            composer.K(5004770)
            val stateChanged = composer.k(state)
            var onClick: Any? = composer.f()
            // A new CvcActivityStateSupplier is built only if composer.k(state) is true or
            // composer.f() returned i_2.a_2.a.
            if (stateChanged || onClick === i_2.a_2.a) {
                onClick = CvcActivityStateSupplier(state, 1)
                composer.C(onClick)
            }
            composer.B()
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
