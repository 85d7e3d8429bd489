/*
 * Wraps the fragment's Content composable in AppTheme.Content so it renders inside the app theme.
 */
package fr.galrelor.presentation.ins

import androidx.compose.runtime.Composable
import app.colors.AppTheme

class InsThemedContent(private val fragment: InsFragment) {

    @Composable
    operator fun invoke() {
        AppTheme.Content {
            fragment.Content()
        }
    }
}
