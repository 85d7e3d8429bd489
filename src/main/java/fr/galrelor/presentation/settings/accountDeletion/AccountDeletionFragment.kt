/*
 * Hosts the account-deletion UI as Jetpack Compose inside a Fragment. onCreateView returns a
 * ComposeView whose content is AppTheme wrapping AccountDeletionScreen, which gets this fragment
 * so it can build its callbacks. The composition is disposed when the view tree's lifecycle is
 * destroyed.
 */
package fr.galrelor.presentation.settings.accountDeletion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.colors.AppTheme

class AccountDeletionFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme.Content {
                AccountDeletionScreen(this@AccountDeletionFragment)
            }
        }
    }
}
