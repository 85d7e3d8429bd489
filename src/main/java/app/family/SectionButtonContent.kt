package app.family

import androidx.compose.runtime.Composer
import V6.StringResources
import app.seldero.ManageClickPartnersAction
import androidx.compose.foundation.layout.ColumnScope

class SectionButtonContent(
    private val state: SettingsViewModel,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // When changed masked with 0x11 equals 16 and composer.s() is true, composer.w() runs and
        // no row is emitted.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val icon = t1.c_2.a(2131231238, composer)
            val label: String = StringResources.loadString(2132083716, composer)
            composer.startReplaceGroup(5004770)
            val stateChanged = composer.changed(state)
            var onClick: Any? = composer.rememberedValue()
            // ManageClickPartnersAction(state, 1) is reused unless composer.k(state) is true or
            // the stored value is Composer.a_2.a.
            if (stateChanged || onClick === Composer.Empty) {
                onClick = ManageClickPartnersAction(state, 1)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceGroup()
            state.SettingsRow(0, composer, icon, label, onClick as () -> Unit)
        }
    }
}
