package databinding

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import fr.galrelor.legacy.design.DateInput

/**
 * View binding of layout/fragment_add_family_member (written by hand: this build has no view-binding
 * generator); AddFamilyMemberFragment looks the views up itself and hands them in, in this order.
 */
class FragmentAddFamilyMemberBinding(
    private val rootView: CoordinatorLayout,
    val dateInput: DateInput,
    /** The add-member graph's own NavHostFragment: the member's form, then the relation step. */
    val memberFormContainer: FragmentContainerView,
    /** Empty: nothing in the tree names what it holds. */
    val secondContainer: FragmentContainerView,
    val toolbarNewFamilyMember: MaterialToolbar,
) : ViewBinding {
    override fun getRoot(): CoordinatorLayout = rootView
}
