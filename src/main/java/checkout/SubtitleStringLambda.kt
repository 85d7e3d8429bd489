package checkout

import C0.i_2
import V6.c_2

class SubtitleStringLambda(val viewModel: CheckoutStateHolder) : (i_2, Int) -> String {
    override fun invoke(composer: i_2, changed: Int): String {
        composer.K(1408450858)
        // With no invalid partner the text depends on partner selection; otherwise a fixed third
        // string is shown.
        if (viewModel.invalidPartner == null) {
            composer.K(1624061559)
            return (when (viewModel.isPartnerSelected) {
                true -> {
                    composer.K(606580042)
                    val text = c_2.b(2132083472, composer)
                    composer.B()
                    text
                }
                false -> {
                    composer.K(606582923)
                    val text = c_2.b(2132083471, composer)
                    composer.B()
                    text
                }
            })
            .also { composer.B() }.also {
                // Both return paths end with two closing calls, matching the two K calls opened on
                // that path outside the branch.
                composer.B()
            }
        }
        composer.K(606586126)
        return c_2.b(2132083474, composer)
            .also { composer.B() }.also {
                composer.B()
            }
    }
}
