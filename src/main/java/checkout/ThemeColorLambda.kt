/*
 * Chooses a theme colour inside replace groups. It uses amberToken5 when the invoice has no
 * primaryOption, which includes having no invoice at all. Otherwise it uses navyToken when a
 * partner is selected and amberToken5 when not. Each token is resolved through composer.compose
 * within its own group.
 */
package checkout

import androidx.compose.runtime.Composer
import app.ui.resources.compose

class ThemeColorLambda(val viewModel: CheckoutStateHolder) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? {
        composer.startReplaceGroup(-934229726)
        return (
            if (viewModel.invoice?.primaryOption == null) {
                composer.startReplaceGroup(-146598617)
                val color = (app.colors.ColorToken.amberToken5).let { token -> composer.compose { token.resolve() } }
                composer.endReplaceGroup()
                color
            } else {
                composer.startReplaceGroup(-249559635)
                // The else branch adds one more group level, closed by the also after the when.
                // Groups here nest three deep, against two on the first branch.
                when (viewModel.isPartnerSelected) {
                    true -> {
                        composer.startReplaceGroup(-146595449)
                        val color = (app.colors.ColorToken.navyToken).let { token -> composer.compose { token.resolve() } }
                        composer.endReplaceGroup()
                        color
                    }
                    false -> {
                        composer.startReplaceGroup(-146593689)
                        val color = (app.colors.ColorToken.amberToken5).let { token -> composer.compose { token.resolve() } }
                        composer.endReplaceGroup()
                        color
                    }
                }
                .also { composer.endReplaceGroup() }
            }
        ).also { composer.endReplaceGroup() }
    }
}
