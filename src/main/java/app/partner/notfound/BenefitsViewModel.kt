/*
 * Draws a form screen that reads what it shows from NotFoundUiState flows and writes edits and
 * state changes into NotFoundDependencies. Screen composes the back chip, a body with a text
 * field, validate and skip buttons, an error toast and effect-only toggles. Typing goes through
 * ForwardingCallback into the shared state, and Validate launches LoadBenefitsCoroutine in
 * viewModelScope. The screen is left only through the settable callbacks, so the host must assign
 * them before their events fire or nothing happens.
 */
package app.partner.notfound

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.galrelor.R
import app.colors.AppDimens
import app.colors.AppTypography
import app.colors.ColorToken
import app.ui.components.CoreTextField
import app.ui.components.BodyText
import app.ui.components.defaultBackground
import app.ui.components.ButtonBar
import app.ui.components.HeadlineText
import designsystem.DSPrimaryButton
import designsystem.DSSecondaryButton
import app.ui.components.showChip
import app.ui.components.showToast
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import app.text.addTaggedStyle
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch

/**
 * Holds no Compose state of its own; each composable below collects uiState flows as it composes,
 * so those flows decide what is shown.
 */
class BenefitsViewModel(
    val benefitsState: NotFoundDependencies,
    val uiState: NotFoundUiState
) : ViewModel() {

    /**
     * These default to no-ops and are read when their event fires, except onBackClick, which
     * BackButton hands to the chip at composition time.
     */
    var onBackClick: () -> Unit = {}
    var onItemAction: (String, Bitmap?) -> Unit = { _, _ -> }
    var onRetry: () -> Unit = {}
    var onClose: () -> Unit = {}
    var onDismiss: () -> Unit = {}

    @Composable
    fun ActionRow() {
        ButtonBar {
            Column(verticalArrangement = Arrangement.spacedBy(AppDimens.horizontal)) {
                // Validate shows its loading state while isLoading is true and is enabled only
                // while hasPartner is true.
                DSPrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.General_Validate),
                    loading = uiState.isLoading.collectAsState().value,
                    enabled = uiState.hasPartner.collectAsState().value,
                    onClick = {
                        viewModelScope.launch {
                            // Each click builds a new loader on viewModelScope, so the work is
                            // cancelled when the view model is cleared, not when the screen leaves
                            // composition.
                            LoadBenefitsCoroutine(this@BenefitsViewModel).load()
                        }
                    },
                )
                DSSecondaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.Benefits_Missing_Info_Skip),
                    onClick = { onClose() },
                )
            }
        }
    }

    @Composable
    fun Body(modifier: Modifier) {
        app.ui.components.Body(modifier) {
            HeadlineText(stringResource(R.string.Benefits_Missing_Info_Title))
            BodyText(text = stringResource(R.string.Benefits_Missing_Info_Subtitle))
            // The field displays only uiState.message, while edits go to benefitsState.state
            // through ForwardingCallback kind 0, which also resets the state kind to Default;
            // typed text appears once that write shows up in the flow.
            CoreTextField(
                modifier = Modifier.fillMaxWidth(),
                value = uiState.message.collectAsState().value,
                onValueChange = ForwardingCallback(this@BenefitsViewModel, 0),
                label = stringResource(R.string.Benefits_Missing_Info_Field_Label),
                supportingText = { isUnknown ->
                    BenefitsBodyLambda(this@BenefitsViewModel)(isUnknown)
                },
                isError = uiState.unknownCode.collectAsState().value,
            )
        }
    }

    @Composable
    fun Title() {
        Text(
            text = stringResource(R.string.Benefits_Detailed_Title),
            modifier =
                Modifier.padding(
                    start = AppDimens.horizontal,
                    top = AppDimens.vertical,
                ),
            color = ColorToken.lavenderToken.resolve(),
            style = AppTypography.CaptionStyle,
        )
    }

    @Composable
    fun Banner() {
        // errorCode resolves through stringResource like the other resource ids. Null hides the toast,
        // and an empty message only fills the non-null parameter.
        val error = uiState.errorCode.collectAsState().value
        val message = error?.let { stringResource(it) }
        showToast(
            visible = error != null,
            text = message ?: "",
            icon = painterResource(R.drawable.circle_xmark),
            duration = 2000L,
            background = defaultBackground,
            onToastNeedToBeDismissed = { benefitsState.clearError() },
            onToastDismissed = { benefitsState.clearError() },
        )
    }

    @Composable
    fun Toggles() {
        // This runs once as an effect each time the flag turns true. The screen is reset before
        // the callback fires.
        if (uiState.isSuccess.collectAsState().value) {
            val partnerName = uiState.partnerName.collectAsState().value
            val logo = uiState.logo.collectAsState().value
            // With a Unit key the effect does not restart while this branch stays composed, so it
            // keeps the partnerName and logo read in the first composition.
            LaunchedEffect(Unit) {
                benefitsState.state.kind = PartnerNotFoundData.StateKind.Default
                onItemAction(
                    partnerName,
                    logo,
                )
            }
        }
        if (uiState.isLogout.collectAsState().value) {
            LaunchedEffect(Unit) {
                benefitsState.state.kind = PartnerNotFoundData.StateKind.Default
                onRetry()
            }
        }
    }

    @Composable
    fun Description() {
        // Example: format "Tap %1$s now" with word "ok" gives "Tap ok now", all amber. The
        // placeholder index 4 then gives the range 4..6 for the navy style. The range comes from
        // format, so it lines up with formatted only because the text before the placeholder is
        // copied unchanged.
        val text =
            buildAnnotatedString {
                val format = stringResource(R.string.Benefits_Missing_Info_Desc)
                val word = stringResource(R.string.General_Ok_Lowercase_B)
                val formatted = String.format(format, word)
                append(formatted)
                addStyle(SpanStyle(color = ColorToken.amberToken.resolve()), 0, formatted.length)
                // Styles the inserted word, starting where the placeholder stood.
                addTaggedStyle(
                    SpanStyle(color = ColorToken.navyToken.resolve()),
                    "",
                    format.indexOf("%1\$s").let { it..it + word.length },
                )
            }
        // The click offset is ignored, so a tap anywhere on the text calls onDismiss.
        ClickableText(
            text = text,
            modifier =
                Modifier.padding(
                    start = AppDimens.horizontal,
                    top = AppDimens.vertical,
                ),
            style = AppTypography.CaptionStyle,
            onClick = { onDismiss() },
        )
    }

    @Composable
    fun BackButton() {
        showChip(
            title = stringResource(R.string.Benefits_Detailed_Subtitle),
            icon = Icons.AutoMirrored.Filled.ArrowBack,
            onToggle = onBackClick,
        )
    }

    @Composable
    fun Screen() {
        // The Box draws Banner after the Column, so the toast sits over the form; Toggles is
        // outside the Box because it only runs effects and adds no layout.
        Box {
            Column {
                BackButton()
                // The weight gives the body the height left after the chip and button bar, which
                // keeps the actions at the bottom.
                Body(modifier = Modifier.weight(1f))
                ActionRow()
            }
            Banner()
        }
        Toggles()
    }
}
