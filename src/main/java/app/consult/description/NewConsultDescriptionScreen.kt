/*
 * A ViewModel that draws the new-consult description screen in Compose: a description field, a
 * title field, counters, an attachment list and a submit button. Typed text is written straight
 * into the shared DescriptionStateHolder after a length check. The displayed values are read back
 * from the flows exposed by uiState and collected as Compose state, so the holder and the mapper
 * together drive recomposition. Removing an attachment and submitting are handed to
 * AttachmentRemover and CreateDescriptionNextClick, each given this screen. Host code plugs in the
 * navigation callbacks, which Content calls when the mapper signals a result.
 */
package app.consult.description

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.ui.components.ContentTextButton
import app.ui.components.SecondaryBody
import app.ui.components.SubtitleText
import app.ui.components.CoreTextField
import app.ui.components.TitleText
import app.ui.components.chipWithLabel
import app.ui.components.ShadowedText
import app.ui.appbar.AppBar
import app.sheet2.Item
import app.colors.ColorToken
import app.colors.AppDimens
import fr.galrelor.R
import fr.galrelor.presentation.attachment.Attachment

internal class NewConsultDescriptionScreen(
    val dependencies: DescriptionDependencies,
    val uiState: DescriptionStateMapper
) : ViewModel() {

    /**
     * Host code assigns these callbacks. Content calls onCancel from the app bar's navigation icon
     * and onAttachFiles from the upload button.
     */
    var onCancel: () -> Unit = UnitAction()

    var onAttachFiles: () -> Unit = UnitSupplier()

    /**
     * The default does nothing until a host assigns a handler. Both the attachment rows and the
     * result handling in Content call it.
     */
    var onAttachmentSelected: (Attachment.Supported) -> Unit = object : (Attachment.Supported) -> Unit {
        override fun invoke(p1: Attachment.Supported) {
        }
    }

    /**
     * Called from Content whenever uiState.pendingData holds a value.
     */
    var onFileSelected: (DescriptionData) -> Unit = object : (DescriptionData) -> Unit {
        override fun invoke(p1: DescriptionData) {
        }

    }

    @Composable
    fun DescriptionForm() {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.fieldSpacing)) {
            TitleText(stringResource(R.string.new_consult_description_title))
            // Reading through collectAsState recomposes this form each time the mapper's flow
            // emits, so the field shows the mapper's value rather than local state.
            val description = uiState.description.collectAsState().value
            CoreTextField(
                value = description,
                onValueChange = this@NewConsultDescriptionScreen::onDescriptionChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(130.dp)
                    .testTag("description"),
                label = stringResource(R.string.textfield1_label_description),
                supportingText = {
                    val helper: String = stringResource(R.string.text_field1_helper_text)
                    val n: Int = uiState.descriptionLength.collectAsState().value
                    val extra: Int = uiState.limit.collectAsState().value
                    ShowCounterLabel(helper, n, extra)
                },
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                maxLines = Int.MAX_VALUE
            )
            val title = uiState.title.collectAsState().value
            CoreTextField(
                value = title,
                onValueChange = {str:String ->
                    if (str.length <= dependencies.state.maxTitleLength) {
                        dependencies.state.title = str
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("title"),
                label = stringResource(R.string.textfield1_label_title),
                supportingText = {
                    val helper: String = stringResource(R.string.text_field2_helper_text)
                    val n: Int = uiState.titleLength.collectAsState().value
                    val extra: Int = uiState.extra.collectAsState().value
                    ShowCounterLabel(helper, n, extra)
                },
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                singleLine = true
            )

        }
    }

    @Composable
    fun AttachmentsSection() {
        Column(verticalArrangement = Arrangement.spacedBy(AppDimens.fieldSpacing)) {
            SubtitleText(stringResource(R.string.attachments_title))
            val attachments = uiState.attachments.collectAsState().value
            if (attachments.isNotEmpty()) {
                Column(verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)) {
                    // Rows come from the mapper, but a click looks up the holder's files by the
                    // same index. This relies on both lists keeping the same order and length.
                    attachments.forEachIndexed { index, item ->
                        Item.Item(
                            data = item,
                            onCellClick = { onAttachmentSelected(dependencies.state.files[index]) },
                            onActionClick = { onAttachmentRemoved(index) })
                    }
                }
            }

            ContentTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.upload_attachment_cta),
                onClick = { onAttachFiles() }
            )
        }
    }

    @Composable
    fun Content() {
        Column {
            // Keyed on Unit, this effect runs once each time Content enters composition, not on
            // every recomposition, so the display event is logged once per showing.
            LaunchedEffect(key1 = Unit) {
                dependencies.analytics.logEvent("CreateDescriptionDisplayed")
            }
            // The mapper's fontSize value is passed as the first argument to the app bar's
            // navigation icon.
            val progress = uiState.fontSize.collectAsState().value
            AppBar.NavigationIcon(progress, { onCancel() })
            SecondaryBody(
                modifier = Modifier
                    .weight(1f)
                    .testTag("NewConsultDescriptionView"),
                verticalArrangement = Arrangement.spacedBy(AppDimens.sectionSpacing)
            ) {
                DescriptionForm()
                AttachmentsSection()
            }

            val btnText = stringResource(R.string.cta)
            // The button is enabled only while the mapper reports canSubmit. A click goes to
            // onSubmit.
            val canSubmit = uiState.canSubmit.collectAsState().value
            chipWithLabel(
                text = btnText,
                enabled = canSubmit,
                onClick = this@NewConsultDescriptionScreen::onSubmit
            )
            //region Handle Results
            val isSaving = uiState.isSaving.collectAsState().value
            // Each of these three checks runs during composition. Setting state to Editing
            // triggers the holder's onChange before the host callback is called, even if the state
            // was already Editing.
            if (isSaving) {
                dependencies.state.state = DescriptionStateHolder.State.Editing
                onAttachFiles()
            }

            val selectedAttachment =
                uiState.selectedAttachment.collectAsState().value
            // The non-null selected attachment is handed straight to the onAttachmentSelected
            // callback.
            if (selectedAttachment != null) {
                dependencies.state.state = DescriptionStateHolder.State.Editing
                onAttachmentSelected(selectedAttachment)
            }

            val pendingData =
                uiState.pendingData.collectAsState().value
            // The pending DescriptionData is passed to onFileSelected in the same way.
            if (pendingData != null) {
                dependencies.state.state = DescriptionStateHolder.State.Editing
                onFileSelected(pendingData)
            }
            //endregion
        }
    }

    @Composable
    fun ShowCounterLabel(helper: String, n: Int, extra: Int) {
        Row(
            modifier = Modifier.padding(top = AppDimens.amberToken),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)
        ) {
            ShadowedText(
                helper,
                modifier = Modifier.weight(1f),
                color = ColorToken.amberToken.resolve()
            )
            ShadowedText(
                text = "$n/$extra",
                color = ColorToken.amberToken.resolve()
            )
        }
    }

    private fun onDescriptionChange(str: String) {
        // The same drop-not-truncate rule as for the title applies, using the 1000-character
        // description limit.
        if (str.length <= dependencies.state.maxDescriptionLength) {
            dependencies.state.description = str
        }
    }

    private fun onAttachmentRemoved(index: Int) {
        // A new remover is built for each click, given this screen and the row's position, and run
        // at once.
        AttachmentRemover(this, index).invoke()
    }

    private fun onSubmit() {
        // Each submit click builds a fresh CreateDescriptionNextClick over this screen and runs
        // it.
        CreateDescriptionNextClick(this).invoke()
    }
}
