package fr.galrelor.presentation.settings.accountDeletion

/** Leaves the app once the account is deleted: nothing of the signed-in session may stay on screen. */
class BankAccountContent(
    private val fragment: AccountDeletionFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finishAffinity()
    }
}
