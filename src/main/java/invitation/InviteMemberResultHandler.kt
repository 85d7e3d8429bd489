package invitation

import fr.galrelor.presentation.ixdano.familymember.NewConsultFamilyMemberFragment

/**
 * The invitation screen's answer on the family member step: a sent invitation shows its
 * confirmation there. kind names the step that asked (1: the new consultation's family member
 * step).
 */
class InviteMemberResultHandler(
    private val fragment: NewConsultFamilyMemberFragment,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(sent: Boolean) {
        if (sent) fragment.familyMemberViewModel.actions.state.inviteSent.value = true
    }
}
