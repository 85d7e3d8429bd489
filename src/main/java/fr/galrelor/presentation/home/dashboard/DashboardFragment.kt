/*
 * Shows the dashboard as Compose content backed by a DashboardViewModel, resolved lazily from Koin
 * with this fragment's own store and scope. On creation it registers a partner listener and a
 * fragment result listener for the reset-password key. Each resume logs a homepage event.
 */
package fr.galrelor.presentation.home.dashboard

import app.logging.EventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import dashboard.DashboardViewModel
import dashboard.HomeCallbacks
import dashboard.PartnerListener
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import app.di.PartnerViewModel
import app.colors.AppTheme
import org.koin.viewmodel.resolveViewModel
import androidx.compose.ui.platform.ViewCompositionStrategy

class DashboardFragment : Fragment() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read must come from a single thread;
     * the instance lives in this fragment's store and survives configuration changes.
     */
    @OptIn(KoinInternalApi::class)
    val viewModel : DashboardViewModel by run {
        val ownerProducer: () -> Fragment = { this }
        lazy(LazyThreadSafetyMode.NONE) {
            val viewModelStore = ownerProducer().viewModelStore
            val fragment: Fragment = this
            val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            resolveViewModel(DashboardViewModel::class, viewModelStore, null, defaultViewModelCreationExtras, null, scope)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(PartnerViewModel) { listenForPartner(PartnerListener(this@DashboardFragment)) }
        // Results posted under this key to this fragment's manager are handled by HomeCallbacks
        // once the fragment is at least STARTED.
        setFragmentResultListener("RESET_PASSWORD_SUCCESS", HomeCallbacks(this))
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val comp =  ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme.Content {
                    DashboardContent(this@DashboardFragment)
                }
            }
        }
        return comp;
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from other screens or the background.
        EventLogger.logEvent("HomepageDisplayed")
    }


}
