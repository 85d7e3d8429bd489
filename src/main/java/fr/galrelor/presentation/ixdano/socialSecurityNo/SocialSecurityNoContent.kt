/*
 * Builds the social-security-number screen for the given fragment. It reads progress and the
 * loading flag from the fragment's graph-scoped view model, gets an SsnFunnelViewModel from a
 * factory built on the fragment, and points that model's dismiss and completion callbacks at
 * navigation before asking it to draw the screen.
 */
package fr.galrelor.presentation.ixdano.socialSecurityNo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.consultation.insurance.FeatureKey
import androidx.navigation.fragment.findNavController
import app.consultation.socialsecurity.SocialSecurityNoViewModelFactory
import app.consultation.socialsecurity.SsnFunnelViewModel

@Composable
fun SocialSecurityNoContent(
    fragment: SocialSecurityNoFragment
) {
    val currentProgress = fragment.viewModelProvider.getProgress(FeatureKey.SOCIAL_SECURITY_NO)
    val isLoading = fragment.viewModelProvider.loading.collectAsState().value

    val factory = SocialSecurityNoViewModelFactory(fragment)
    val viewModel = viewModel<SsnFunnelViewModel>(
        factory = factory,
        key = null
    )

    // remember keyed on the fragment keeps the same lambda across recompositions. Dismissing
    // navigates up one step, while completing lets the shared view model pick the next step for
    // this feature key.
    viewModel.onDismiss = remember(fragment) {
        { fragment.findNavController().navigateUp(); Unit }
    }
    viewModel.onComplete = remember(fragment) {
        { fragment.viewModelProvider.navigate(FeatureKey.SOCIAL_SECURITY_NO, fragment) }
    }
    viewModel.screen(
        progress = currentProgress,
        isLoading = isLoading
    )
}
