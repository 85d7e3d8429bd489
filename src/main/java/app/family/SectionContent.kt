package app.family

import C0.i_2
import app.widget2.LoadingIndicators
import l0.r_2

class SectionContent(private val state: SettingsViewModel) : Function3<r_2, i_2, Int, Unit> {
    override fun invoke(scope: r_2, composer: i_2, changed: Int) {
        // Here the mask is 0x11: when those bits equal 16 and composer.s() is true, the body is
        // skipped.
        if ((changed and 0x11) == 16 && composer.s()) {
            composer.w()
        } else {
            // Until isLoaded is true, a shimmer around LayoutContent's two dividers replaces the
            // member rows.
            if (state.uiState.isLoaded.observe(composer).value) {
                composer.K(696723075)
                state.uiState.memberLabels.observe(composer).value.forEachIndexed { index, labelContent ->
                    val icon = t1.c_2.a(2131231306, composer)
                    val label = labelContent(composer, 0)
                    composer.K(-1633490746)
                    // index is part of the key, so a row's action is rebuilt when its position
                    // changes, not only when state does.
                    val inputsChanged = composer.k(state) or composer.h(index)
                    var onClick: Any? = composer.f()
                    if (inputsChanged || onClick === i_2.a_2.a) {
                        onClick = FamilySelectMemberAction(state, index)
                        composer.C(onClick)
                    }
                    composer.B()
                    state.SettingsRow(0, composer, icon, label, onClick as () -> Unit)
                }
                composer.B()
            } else {
                composer.K(697102112)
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
                composer.B()
            }

            // AddItemButton is drawn in both branches, after the rows or the placeholder.
            state.AddItemButton(0, composer)
        }
    }
}
