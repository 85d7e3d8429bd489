/*
 * Removes the file at the index fixed at construction from the screen's attachment list.
 */
package app.consult.description

internal class AttachmentRemover(
    private val viewModel: NewConsultDescriptionScreen,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        val state = viewModel.dependencies.state
        val files = state.files.toMutableList()
        // An index past the list's end throws.
        files.removeAt(index)
        state.files = files.toList()
    }
}
