/*
 * Builds a feedback bottom sheet with a title bar holding back and close icons, and below it a
 * form with an explanatory text, a feedback text field and a send button. showSheet composes
 * showTopBar and then showForm inside DSBottomSheet, passing its values and callbacks straight
 * through and holding no state of its own. The caller owns the feedback text, the error message
 * and the loading flag, and must pass each onFeedbackChange result back in as feedback for the
 * field to show the edit.
 */
package app.evnoro

import fr.galrelor.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import app.ui.components.TintedText
import app.ui.components.DSBottomSheet
import app.ui.components.CircleIconSurface.IconImage
import app.ui.components.SheetTitle
import app.ui.components.TextButton
import app.ui.components.TextFieldMessage
import app.ui.components.CoreTextField
import app.colors.AppDimens
import app.colors.ColorToken

object FeedbackScreen {

    /**
     * Stateless entry point: a change to feedback, errorMessage or isLoading appears only when the
     * caller recomposes with the new value.
     */
    @Composable
    fun showSheet(
        feedback: String,
        errorMessage: String?,
        isLoading: Boolean,
        isError: Boolean,
        onFeedbackChange: (String) -> Unit,
        onSendClick: () -> Unit,
        onBackClick: () -> Unit,
        onCloseClick: () -> Unit
    ) = DSBottomSheet {
        showTopBar(onBackClick, onCloseClick)
        showForm(feedback, errorMessage, isLoading, isError, onFeedbackChange, onSendClick)
    }

    @Composable
    fun showForm(
        feedbackValue: String,
        errorMessage: String?,
        isLoading: Boolean,
        isError: Boolean,
        onFeedbackChange: (String) -> Unit,
        onSendClick: () -> Unit,
    ) = Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppDimens.paddingMedium),
        verticalArrangement = Arrangement.spacedBy(AppDimens.paddingSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        TintedText(
            text = stringResource(R.string.feedback_sheet_text),
            color = ColorToken.amberToken3.resolve(),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(AppDimens.paddingMedium),
            horizontalAlignment = Alignment.Start,
        ) {
            CoreTextField(
                value = feedbackValue,
                onValueChange = onFeedbackChange,
                modifier = Modifier
                    .fillMaxWidth(),
                label = stringResource(R.string.prompt_feedback_multi_line_trimmed),
                supportingText = errorMessage?.let { message ->
                    { showError: Boolean ->
                        TextFieldMessage(
                            text = message,
                            isError = showError
                        )
                    }
                },
                enabled = !isLoading,
            )
            // Tapping only invokes onSendClick; reading or checking feedbackValue is left to the
            // caller.
            TextButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.action_send),
                onClick = onSendClick
            )
        }
    }


    /**
     * Each icon calls its callback through a clickable modifier, and the back arrow mirrors itself
     * in right-to-left layouts.
     */
    @Composable
    fun showTopBar(
        onBackClick: () -> Unit,
        onCloseClick: () -> Unit
    ) = SheetTitle(
        title = stringResource(R.string.feedback_sheet_action),
        leading = {
            IconImage(
                painter = rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowBack),
                modifier = Modifier.clickable { onBackClick() }
            )
        },
        trailing = {
            IconImage(
                painter = rememberVectorPainter(Icons.Filled.Close),
                modifier = Modifier.clickable { onCloseClick() }
            )
        }
    )
}
