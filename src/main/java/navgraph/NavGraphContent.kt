package navgraph

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import login.LoginRoute
import login.OtpRoute

/**
 * Destinations of the login funnel graph: "loginEmail" (the log-in screen) and "loginOtp" (the
 * second factor). [kind] 1 is the login funnel, the only graph AuthNavGraphInit builds with it.
 */
class NavGraphContent(
    private val navController: NavController,
    private val onDashboard: () -> Unit,
    private val kind: Int,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        val loginRoute = LoginRoute(navController, onDashboard)
        builder.composable("loginEmail") { with(loginRoute) { invoke(it) } }
        val otpRoute = OtpRoute(navController, onDashboard)
        builder.composable("loginOtp") { with(otpRoute) { invoke(it) } }
    }
}
