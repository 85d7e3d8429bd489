/*
 * Reports whether the form model's state flow currently holds Saved.
 */
package app.password

internal class IsSavedCondition(
    private val viewModel: PasswordFormState,
    private val state: ContactFormModel,
) : () -> Boolean {
    override fun invoke(): Boolean = state.state.value == ContactFormModel.State.Saved
}
