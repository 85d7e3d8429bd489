package app.family

import C0.C1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class LayoutContent(private val state: SettingsViewModel) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Column layout node (top arrangement, start alignment) holding two dividers
            val measurePolicy = l0.o_2.a(l0.b_2.c, O0.d_2.a_2.m, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val modifier = androidx.compose.ui.c_2.c(composer, Modifier.Companion)
            val factory = n1.g_2.a_2.b_6
            // When composer.t() is null, C0.g_2.a() is called before the node is opened.
            if (composer.applier == null) {
                C0.g_2.a()
            }
            composer.startReusableNode()
            // composer.m() picks u(factory) over z().
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            C1_2.a(composer, measurePolicy, n1.g_2.a_2.f)
            C1_2.a(composer, localMap, n1.g_2.a_2.e_4)
            val setCompositeKeyHash = n1.g_2.a_2.g
            // The key hash is written when composer.m() is true or composer.f() differs from it.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                d0.N_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            C1_2.a(composer, modifier, n1.g_2.a_2.d_4)
            // Both dividers share this node, which composer.H() closes after the second.
            state.Divider(0, composer)
            state.Divider(0, composer)
            composer.endNode()
        }
    }
}
