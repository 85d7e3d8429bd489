/*
 * One function object serves two roles, chosen by kind. With kind 0 it navigates the
 * MinorFamilyMemberFragment target to a fixed destination and returns Unit. With any other kind it
 * returns the negation of a Boolean MutableState target.
 */
package app.addfamilymember.wiring

import androidx.compose.runtime.MutableState
import androidx.navigation.fragment.findNavController
import fr.galrelor.presentation.addfamilymember.MinorFamilyMemberFragment

class NavigationOrEnabledLambda(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any {
        when (kind) {
            0 ->
                // Navigates away from the minor family member screen
                {
                    (target as MinorFamilyMemberFragment).findNavController()
                        .navigate(2131428103, null, null)
                    return Unit
                }
            else -> return !((target as MutableState<*>).value as Boolean)
        }
    }
}
