/*
 * Registers two nested navigation graphs on a NavGraphBuilder, one for login and one for signup.
 * Both builders get the NavController passed in and the fragment's navigateToDashboard as a
 * callback.
 */
package app.auth.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import app.ui.callbacks.SignupFunnelLambda
import fr.galrelor.presentation.authentication.AuthFragment
import navgraph.NavGraphContent

/**
 * Adds the login and signup funnel graphs to the NavHost.
 */
class AuthNavGraphInit(
    val navController: NavController,
    val fragment: AuthFragment,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraph: NavGraphBuilder) {
        // Navigating to route "loginFunnel" opens this graph at "loginEmail".
        navGraph.navigation(
            startDestination = "loginEmail",
            route = "loginFunnel",
            builder = NavGraphContent(navController, fragment::navigateToDashboard, 1),
        )

        // Navigating to route "signupFunnel" opens this graph at "signupFunnelInfo", with the same
        // dashboard callback as login.
        navGraph.navigation(
            startDestination = "signupFunnelInfo",
            route = "signupFunnel",
            builder = SignupFunnelLambda(navController, fragment::navigateToDashboard),
        )
    }
}
