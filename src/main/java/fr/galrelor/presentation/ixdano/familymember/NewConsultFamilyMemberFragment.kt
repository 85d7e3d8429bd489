/*
 * Shows the family-member step of the new consultation flow as a Compose screen. onCreate
 * registers fragment-result listeners, one for an added member and one for an invitation result,
 * before any view exists. The InsuranceViewModel is scoped to the navigation_new_consultation
 * back-stack entry and shared with the rest of that graph. Rendering is handed to
 * FamilyMemberScreenHost, which receives this fragment.
 */
package fr.galrelor.presentation.ixdano.familymember

import app.ins.ProfileEventHandler
import app.consultation.insurance.InsuranceViewModel
import app.ui.settings.DualHandler
import invitation.InviteMemberResultHandler
import familymember.compose.FamilyMemberToastHandler
import familymember.compose.FamilyMemberViewModel
import fr.galrelor.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController

class NewConsultFamilyMemberFragment : Fragment() {

    lateinit var familyMemberViewModel: FamilyMemberViewModel

    // View model scoped to the new appointment navigation graph
    private val navBackStackEntry = lazy { findNavController().getBackStackEntry(R.id.navigation_new_consultation) }
    @JvmField
    val viewModel: Lazy<InsuranceViewModel> = createViewModelLazy(
        InsuranceViewModel::class,
        { navBackStackEntry.value.viewModelStore },
        { navBackStackEntry.value.defaultViewModelCreationExtras },
        { navBackStackEntry.value.defaultViewModelProviderFactory },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listeners use the fragment as lifecycle owner, so results posted under these keys
        // are delivered once the fragment is at least started.
        setFragmentResultListener("FAMILY_MEMBER_ADDED", ProfileEventHandler(FamilyMemberToastHandler(this)))
        setFragmentResultListener("INVITE_MEMBER_RESULT_KEY", DualHandler(InviteMemberResultHandler(this, 1)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The host gets the fragment itself, which gives it access to the fragment's
                // fields and lifecycle.
                FamilyMemberScreenHost(this@NewConsultFamilyMemberFragment).Content()
            }
        }
    }
}
