/*
 * Gives the fragment's view model a ContentPanel height callback, remembered per fragment, then
 * calls its showByVisibility.
 */
package fr.galrelor.presentation.home.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dashboard.ContentPanel

@Composable
fun DashboardContent(fragment: DashboardFragment) {

    fragment.viewModel.apply {
        heightCallback = remember(fragment) { ContentPanel(fragment) }
    }.also{
        it.showByVisibility()
    }

}
