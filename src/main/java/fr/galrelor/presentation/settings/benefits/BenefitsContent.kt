/*
 * Wraps BenefitsScreen in AppTheme so the benefits screen renders with the app theme.
 */
package fr.galrelor.presentation.settings.benefits

import androidx.compose.runtime.Composable
import app.colors.AppTheme

@Composable
fun BenefitsContent(fragment: BenefitsFragment) {
    AppTheme.Content {
        BenefitsScreen(fragment)
    }
}
