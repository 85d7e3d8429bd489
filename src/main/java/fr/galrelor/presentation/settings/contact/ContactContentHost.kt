/*
 * Applies AppTheme around ContactContent, so the fragment's navigation content is drawn with the
 * app theme.
 */
package fr.galrelor.presentation.settings.contact

import androidx.compose.runtime.Composable
import app.colors.AppTheme

@Composable
fun ContactContentHost(fragment: ContactFragment) {
    AppTheme.Content {
        ContactContent(fragment = fragment)
    }
}
