/*
 * Navigation destination content that shows the search fragment's own search screen.
 */
package partner.search.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import fr.galrelor.presentation.partner.search.PartnerSearchFragment

/**
 * fragment is a public property here, so other code can read it from an instance.
 */
internal class PartnerSearchNavContent(
    val fragment: PartnerSearchFragment
) {
    /**
     * Ignores scope and entry, and draws fragment.SearchScreen.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(entry: NavBackStackEntry) {
        fragment.SearchScreen()
    }
}
