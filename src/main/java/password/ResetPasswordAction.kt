package password

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import fr.galrelor.R

/**
 * Run once the new password is saved: hands "RESET_PASSWORD_SUCCESS" to the dashboard and leaves
 * the reset screen. A later run, while the screen is already being left, does nothing.
 */
class ResetPasswordAction(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        val navController = fragment.findNavController()
        if (navController.currentDestination?.id == R.id.resetPasswordFragment) {
            fragment.setFragmentResult("RESET_PASSWORD_SUCCESS", android.os.Bundle())
            navController.popBackStack()
        }
    }
}
