package app.family

import androidx.compose.runtime.Composer
import app.widget2.LoadingIndicators
import androidx.compose.foundation.layout.ColumnScope

class SectionContent(private val state: SettingsViewModel) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Here the mask is 0x11: when those bits equal 16 and composer.s() is true, the body is
        // skipped.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Until isLoaded is true, a shimmer around LayoutContent's two dividers replaces the
            // member rows.
            if (state.uiState.isLoaded.observe(composer).value) {
                composer.startReplaceGroup(696723075)
                state.uiState.memberLabels.observe(composer).value.forEachIndexed { index, labelContent ->
                    val icon = t1.c_2.a(2131231306, composer)
                    val label = labelContent(composer, 0)
                    composer.startReplaceGroup(-1633490746)
                    // index is part of the key, so a row's action is rebuilt when its position
                    // changes, not only when state does.
                    val inputsChanged = composer.changed(state) or composer.changed(index)
                    var onClick: Any? = composer.rememberedValue()
                    if (inputsChanged || onClick === Composer.Empty) {
                        onClick = FamilySelectMemberAction(state, index)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    state.SettingsRow(0, composer, icon, label, onClick as () -> Unit)
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(697102112)
                LoadingIndicators.ShimmerPlaceholder(
                    0.0f,
                    0.0f,
                    0,
                    0L,
                    0.0f,
                    K0.c_2.b(-2036201468, LayoutContent(state), composer),
                    composer,
                    196608,
                )
                composer.endReplaceGroup()
            }

            // AddItemButton is drawn in both branches, after the rows or the placeholder.
            state.AddItemButton(0, composer)
        }
    }
}
