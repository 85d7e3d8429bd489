/*
 * Runs the view model's suspending family-member load for a coroutine caller.
 */
package familymember.compose

class LoadFamilyMembersCoroutine(private val viewModel: FamilyMemberViewModel) {
    suspend fun run() {
        viewModel.actions.loadFamilyMembers()
    }
}
