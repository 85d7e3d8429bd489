/*
 * Stores the picked funnel data in the shared view model before navigating, so the OTP route can
 * read it.
 */
package login

import androidx.navigation.NavController

internal class OtpNavigationCallback(
    private val viewModel: LoginViewModel,
    private val navController: NavController
) : (LoginFunnelData) -> Unit {
    override fun invoke(funnelData: LoginFunnelData) {
        viewModel.funnelData = funnelData
        navController.navigate("loginOtp")
    }
}
