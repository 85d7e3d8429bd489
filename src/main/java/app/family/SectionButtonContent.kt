package app.family

import C0.i_2
import V6.StringResources
import app.seldero.ManageClickPartnersAction
import l0.r_2

class SectionButtonContent(
    private val state: SettingsViewModel,
) : Function3<r_2, i_2, Int, Unit> {
    override fun invoke(
        scope: r_2,
        composer: i_2,
        changed: Int,
    ) {
        // When changed masked with 0x11 equals 16 and composer.s() is true, composer.w() runs and
        // no row is emitted.
        if ((changed and 0x11) == 16 && composer.s()) {
            composer.w()
        } else {
            val icon = t1.c_2.a(2131231238, composer)
            val label: String = StringResources.loadString(2132083716, composer)
            composer.K(5004770)
            val stateChanged = composer.k(state)
            var onClick: Any? = composer.f()
            // ManageClickPartnersAction(state, 1) is reused unless composer.k(state) is true or
            // the stored value is i_2.a_2.a.
            if (stateChanged || onClick === i_2.a_2.a) {
                onClick = ManageClickPartnersAction(state, 1)
                composer.C(onClick)
            }
            composer.B()
            state.SettingsRow(0, composer, icon, label, onClick as () -> Unit)
        }
    }
}
