/*
 * Builds the view model for the social security number screen from the host fragment's application
 * and the state held by its viewModelProvider.
 */
package app.consultation.socialsecurity

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import fr.galrelor.presentation.ixdano.socialSecurityNo.SocialSecurityNoFragment

internal class SocialSecurityNoViewModelFactory(
    private val fragment: SocialSecurityNoFragment,
) : ViewModelProvider.Factory {
    /**
     * modelClass and extras are not read. requireContext throws when the fragment is not attached.
     */
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        val application = fragment.requireContext()
            .applicationContext as Application
        val state = fragment.viewModelProvider.state
        return SsnFunnelViewModel(application, state) as T
    }
}
