/*
 * Renders ConsultationsContent for the given fragment inside AppTheme.Content, which the calling
 * fragment also applies.
 */
package fr.galrelor.presentation.home.consultations

import androidx.compose.runtime.Composable
import app.colors.AppTheme

@Composable
fun ConsultationsScaffold(fragment: ConsultationsFragment) {

    AppTheme.Content {
        ConsultationsContent(fragment)
    }
}
