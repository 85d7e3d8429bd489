/*
 * Mirrors a DescriptionStateHolder into separate MutableStateFlows for the UI. Each flow is seeded
 * from the holder at construction. The mapper then sets itself as the holder's onChange handler,
 * so each call rewrites every flow from fresh values. Derived values come from private extension
 * members, so seeding and updates compute them the same way.
 */
package app.consult.description

import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil.compose.rememberAsyncImagePainter
import app.sheet2.Item
import fr.galrelor.presentation.attachment.Attachment
import kotlinx.coroutines.flow.MutableStateFlow

internal class DescriptionStateMapper(state: DescriptionStateHolder) {

    val fontSize = MutableStateFlow(state.progress.toFloat())
    /**
     * True only when both fields hold a non-whitespace character; for example, a title of "  "
     * gives false.
     */
    val canSubmit = MutableStateFlow(!state.title.isBlank() && !state.description.isBlank())
    val description = MutableStateFlow(state.description)
    val descriptionLength = MutableStateFlow(state.description.length)
    val limit = MutableStateFlow(state.maxDescriptionLength)
    val title = MutableStateFlow(state.title)
    val titleLength = MutableStateFlow(state.title.length)
    val extra = MutableStateFlow(state.maxTitleLength)
    val attachments = MutableStateFlow(state.toAttachmentItems())
    val isSaving = MutableStateFlow(state.state == DescriptionStateHolder.State.Saving)
    val selectedAttachment = MutableStateFlow(state.selectedAttachment)
    val pendingData = MutableStateFlow(state.pendingData)

    init {
        // Assigning replaces any earlier handler, so only the latest mapper built on a holder
        // receives changes.
        state.onChange = ::onStateChange
    }

    private fun onStateChange(state: DescriptionStateHolder) {
        fontSize.value = state.progress.toFloat()
        canSubmit.value = !state.title.isBlank() && !state.description.isBlank()
        description.value = state.description
        descriptionLength.value = state.description.length
        limit.value = state.maxDescriptionLength
        title.value = state.title
        titleLength.value = state.title.length
        extra.value = state.maxTitleLength
        attachments.value = state.toAttachmentItems()
        isSaving.value = state.state == DescriptionStateHolder.State.Saving
        selectedAttachment.value = state.selectedAttachment
        pendingData.value = state.pendingData
    }

    companion object {
        private fun DescriptionStateHolder.toAttachmentItems(): ArrayList<Item> =
            files.mapTo(ArrayList()) { file ->
                val size = file.mbSize() ?: 0.0
                // Icon and size label are composable lambdas, so resources and the Coil painter
                // are resolved during composition. A PDF gets a fixed drawable, and any other file
                // loads from its URI.
                Item(
                    { if (file.mimeType == "application/pdf") painterResource(2131231276) else rememberAsyncImagePainter(file.uri) },
                    file.name ?: "",
                    { stringResource(2132083390, size) },
                )
            }

        /**
         * Only in the Failed state, where the failure code serves as an index into files; an
         * out-of-range code throws.
         */
        private val DescriptionStateHolder.selectedAttachment: Attachment.Supported?
            get() = (this.state as? DescriptionStateHolder.State.Failed)?.let { files[it.code] }

        /**
         * Non-null only in the Submitted state, where it packages the current inputs for hand-off.
         */
        private val DescriptionStateHolder.pendingData: DescriptionData?
            get() = if (state == DescriptionStateHolder.State.Submitted)
                DescriptionData(title, description, files)
            else
                null
    }
}
