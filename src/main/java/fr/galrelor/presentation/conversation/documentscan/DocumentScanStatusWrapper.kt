/*
 * Wraps the status content in the app theme again, inside the theme the fragment already applies.
 */
package fr.galrelor.presentation.conversation.documentscan

import androidx.compose.runtime.Composable
import app.colors.AppTheme

@Composable
internal fun DocumentScanStatusWrapper(fragment: DocumentScanStatusFragment) {
    AppTheme.Content {
        DocumentScanStatusContent(fragment)
    }
}
