/*
 * Hosts the login and signup flows as a Compose navigation graph inside a fragment. The graph
 * starts at "loginFunnel" and is built by AuthNavGraphInit from the nav controller and this
 * fragment. The graph can therefore call navigateToDashboard when authentication ends.
 */
package fr.galrelor.presentation.authentication

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.auth.ui.AuthNavGraphInit
import app.colors.AppTheme
import fr.galrelor.presentation.home.HomeActivity

class AuthFragment : Fragment() {

    @Composable
    fun Content() {
        // rememberNavController keeps the same controller across recompositions.
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = "loginFunnel",
            builder = remember(navController, this) { AuthNavGraphInit(navController, this) },
        )
    }

    /**
     * Called by the login and signup graphs once a session is saved: opens the dashboard in place
     * of the authentication screens.
     */
    fun navigateToDashboard() {
        startActivity(Intent(requireContext(), HomeActivity::class.java))
        // Finishing the host activity stops Back from returning to the authentication screens.
        requireActivity().finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the ComposeView is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme.Content {
                AppTheme.Content {
                    this@AuthFragment.Content()
                }
            }
        }
    }
}
