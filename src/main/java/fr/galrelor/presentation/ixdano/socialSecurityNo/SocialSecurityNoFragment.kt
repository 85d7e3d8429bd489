/*
 * Hosts the social-security-number step as Compose content inside a fragment. The
 * InsuranceViewModel is stored in the back-stack entry of the navigation_new_consultation graph,
 * so it lives as long as that graph entry rather than this fragment, and the composable reads it
 * through viewModelProvider.
 */
package fr.galrelor.presentation.ixdano.socialSecurityNo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import app.colors.AppTheme
import fr.galrelor.R
import app.consultation.insurance.InsuranceViewModel
import org.koin.core.component.KoinComponent

class SocialSecurityNoFragment : Fragment(), KoinComponent {
    /**
     * Lazy, so the nav controller is only looked up on first use, once the fragment is attached.
     * getBackStackEntry throws if that graph is not on the back stack.
     */
    private val backStackEntry: NavBackStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.navigation_new_consultation)
    }

    val viewModelProvider by createViewModelLazy(
        viewModelClass = InsuranceViewModel::class,
        storeProducer = { backStackEntry.viewModelStore },
        extrasProducer = { backStackEntry.defaultViewModelCreationExtras },
        factoryProducer = { backStackEntry.defaultViewModelProviderFactory }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, rather
            // than the fragment's own lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.Content { SocialSecurityNoContent(this@SocialSecurityNoFragment) }
            }
        }
    }
}
