/*
 * Picks a subtitle string inside nested replace groups. With no invalidPartner it chooses between
 * two ids by isPartnerSelected; otherwise it uses a third id.
 */
package checkout

import androidx.compose.runtime.Composer

class SubtitleStringLambda(val viewModel: CheckoutStateHolder) : (Composer, Int) -> String {
    override fun invoke(composer: Composer, changed: Int): String {
        composer.startReplaceGroup(1408450858)
        // This branch returns early, so it closes its own groups. The first also closes the
        // isPartnerSelected-level group and the second closes the outer group.
        if (viewModel.invalidPartner == null) {
            composer.startReplaceGroup(1624061559)
            return (when (viewModel.isPartnerSelected) {
                true -> {
                    composer.startReplaceGroup(606580042)
                    val text = composerString(2132083472, composer)
                    composer.endReplaceGroup()
                    text
                }
                false -> {
                    composer.startReplaceGroup(606582923)
                    val text = composerString(2132083471, composer)
                    composer.endReplaceGroup()
                    text
                }
            })
            .also { composer.endReplaceGroup() }.also {
                composer.endReplaceGroup()
            }
        }
        // Reached only when invalidPartner is non-null. This group closes first and then the outer
        // one, after the lookup.
        composer.startReplaceGroup(606586126)
        return composerString(2132083474, composer)
            .also { composer.endReplaceGroup() }.also {
                composer.endReplaceGroup()
            }
    }
}
