/*
 * Hosts the partner search flow in a Compose view. onCreateView sets a themed NavHost that starts
 * at the partnerSearch route, with its graph built from this fragment. navigateWithEligibility
 * publishes an eligibility flag as a fragment result, then navigates away from the search.
 * SearchScreen shows a support scaffold with texts from the view model, where close goes through
 * the activity's back dispatcher and the email action opens a mail app.
 */
package fr.galrelor.presentation.partner.search

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.colors.AppTheme
import fr.galrelor.R
import app.logging.EventLogger
import app.partner.ContactSupportScreen
import app.di.PartnerViewModel
import partner.search.ui.PartnerSearchNavGraph

class PartnerSearchFragment : Fragment() {

    /**
     * Assigned only when NavigationHost is composed, so calling navigateWithEligibility before
     * that throws because the property is uninitialized.
     */
    internal lateinit var navController: NavHostController

    internal val viewModel: PartnerViewModel by viewModels()

    @Composable
    fun SearchScreen() {
        ContactSupportScreen.SupportScaffold(
            navigationTitle = viewModel.title,
            title = viewModel.subtitle,
            content = viewModel.hint,
            onNavigationCloseClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
            onSupportEmailClick = { sendEmail() }
        )
    }

    fun navigateWithEligibility(route: String, isPartnerEligible: Boolean) {
        val result = bundleOf("PARTNER_ELIGIBILITY_KEY" to isPartnerEligible)
        // The result is set under ADD_PARTNER_KEY before navigating. popUpTo with inclusive true
        // then removes partnerSearch itself, so going back does not return to the search.
        setFragmentResult("ADD_PARTNER_KEY", result)
        navController.navigate(
            route,
            NavOptions.Builder().setPopUpTo("partnerSearch", true).build()
        )
    }

    @Composable
    fun NavigationHost() {
        navController = rememberNavController()
        NavHost(navController = navController, startDestination = "partnerSearch", builder = PartnerSearchNavGraph(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventLogger.logEvent("PartnersSearchDisplayed")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Disposes the composition when the view detaches from its window or is released from a
        // pooling container.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        setContent {
            AppTheme.Content {
                NavigationHost()
            }
        }
    }

    fun sendEmail() {
        val context = requireContext()
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            // A mailto: scheme with ACTION_SENDTO lets only email apps handle the intent, and the
            // recipient goes in EXTRA_EMAIL as an array.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.support_email)))
        }

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(), getString(R.string.error_no_mail_app), Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object
}
