/*
 * Shows each error string it is handed as a PRIMARY type message on the minor family member
 * fragment.
 */
package app.addfamilymember.wiring

import messages.MessageTypes.MessageType
import messages.showMessage
import fr.galrelor.presentation.addfamilymember.MinorFamilyMemberFragment

internal class ErrorMessageHandler(private val fragment: MinorFamilyMemberFragment) :
    (String) -> Unit {
    override fun invoke(error: String) {
        fragment.showMessage(
            MessageType.PRIMARY,
            error
        )
    }
}
