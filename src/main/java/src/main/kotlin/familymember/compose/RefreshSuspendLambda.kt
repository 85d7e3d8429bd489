/*
 * Suspending refresh that calls sendInvitation on the view's actions.
 */
package familymember.compose

class RefreshSuspendLambda(
    private val view: FamilyMemberViewModel,
) {
    suspend fun refresh() {
        view.actions.sendInvitation()
    }
}
