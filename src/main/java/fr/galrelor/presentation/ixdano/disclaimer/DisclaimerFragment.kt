/*
 * Shows the disclaimer step of the new-consultation flow as a Compose screen. Progress comes from
 * the navigation-graph-scoped InsuranceViewModel and the DisclaimerViewModel comes from Koin.
 * Confirm goes through a DisclaimerNavigateAction, and dismiss goes through the shared view model.
 */
package fr.galrelor.presentation.ixdano.disclaimer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import app.consultation.insurance.FeatureKey
import app.consultation.insurance.InsuranceViewModel
import app.consultation.disclaimer.DisclaimerNavigateAction
import app.consultation.disclaimer.DisclaimerViewModel
import fr.galrelor.R
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.compose.koinViewModel
import app.colors.AppTheme

class DisclaimerFragment : Fragment() {

    // Shared with the other steps of the new consultation navigation graph
    private val viewModel: InsuranceViewModel by navGraphViewModels(R.id.navigation_new_consultation)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Read once when the view is created, outside setContent, so recompositions reuse this
            // value instead of querying the shared view model again.
            val progress = viewModel.getProgress(FeatureKey.DISCLAIMER)
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                KoinAndroidContext {
                    AppTheme.Content {
                        with(koinViewModel<DisclaimerViewModel>()) {
                            // remember keyed on the fragment keeps one DisclaimerNavigateAction
                            // across recompositions and builds a new one only if the key changes.
                            onConfirm = remember(this@DisclaimerFragment) { DisclaimerNavigateAction(this@DisclaimerFragment) }
                            // Dismiss hands navigation to the shared view model, naming the
                            // disclaimer step and passing this fragment.
                            onDismiss = { viewModel.navigate(FeatureKey.DISCLAIMER, this@DisclaimerFragment) }
                            screen(progress)
                        }
                    }
                }
            }
        }
    }
}
