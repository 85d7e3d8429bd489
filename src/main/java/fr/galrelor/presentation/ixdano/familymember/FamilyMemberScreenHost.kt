/*
 * Gives the fragment a themed entry point; each composition of Content builds a new
 * FamilyMemberScreen for the fragment.
 */
package fr.galrelor.presentation.ixdano.familymember

import androidx.compose.runtime.Composable
import app.colors.AppTheme

// Wraps [FamilyMemberScreen] in the app theme.
internal class FamilyMemberScreenHost(
    private val fragment: NewConsultFamilyMemberFragment,
) {
    @Composable
    internal fun Content() {
        AppTheme.Content {
            FamilyMemberScreen(fragment).Content()
        }
    }
}
