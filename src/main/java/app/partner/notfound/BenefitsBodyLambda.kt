/*
 * Renders the field's supporting line: the Title composable while the view model's unknown-code
 * flow is true, otherwise the Description.
 */
package app.partner.notfound

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

class BenefitsBodyLambda(private val viewModel: BenefitsViewModel) {
    @Composable
    operator fun invoke(isUnknown: Boolean) {
        viewModel.run {
            when (uiState.unknownCode.collectAsState().value) {
                true -> Title()
                false -> Description()
            }
        }
    }
}
