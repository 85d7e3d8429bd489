package checkout

import C0.i_2
import x0.M4_2

class ThemeColorLambda(val viewModel: CheckoutStateHolder) : (i_2, Int) -> Any? {
    override fun invoke(composer: i_2, changed: Int): Any? {
        composer.K(-934229726)
        // Amber is the default; navy is used only when the invoice has a partner draft and the
        // partner is selected. A missing invoice also gives amber.
        return M4_2.a(
            if (viewModel.invoice?.partnerDraft == null) {
                composer.K(-146598617)
                val color = app.colors.ColorToken.amberToken5.resolve(composer)
                composer.B()
                color
            } else {
                composer.K(-249559635)
                when (viewModel.isPartnerSelected) {
                    true -> {
                        composer.K(-146595449)
                        val color = app.colors.ColorToken.navyToken.resolve(composer)
                        composer.B()
                        color
                    }
                    false -> {
                        composer.K(-146593689)
                        val color = app.colors.ColorToken.amberToken5.resolve(composer)
                        composer.B()
                        color
                    }
                }
                .also { composer.B() }
            }, composer
        )
    }
}
