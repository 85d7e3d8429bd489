package app.identity.ui

import fr.galrelor.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.colors.AppDimens
import app.colors.ColorToken
import app.logging.EventLogger
import app.ui.components.Cell
import app.ui.components.LoadingButton
import app.ui.components.Body
import app.ui.components.ColoredText
import app.ui.components.PlainText
import app.ui.components.TitleText
import app.ui.components.chipContainer
import app.ui.components.showChip
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.model.Gender
import fr.galrelor.openapi.identity.model.GendersDte
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * ViewModel for the recap screen.
 *
 * Renders a column with a top bar, the recap body (placeholder and details)
 * and a submit button, and reports the submission result through [onValueChanged].
 */
class RecapViewModel(
    val state: ViewModelDependencies,
    val uiState: DocumentScreenState,
) : ViewModel() {

    /**
     * Both callbacks default to no-ops. Until the host assigns them, back presses and submission
     * results are dropped.
     */
    var onBack: () -> Unit = {}
    var onValueChanged: (Boolean) -> Unit = {}

    /**
     * Placeholder, divider and details share one padded cell, spaced evenly by AppDimens.spacing.
     */
    @Composable
    fun renderRecapContent(): Unit {
        // Cell holding the placeholder, a divider and the details
        Cell(enabled = false, selected = false, pressed = false, onClick = {}) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppDimens.horizontalPadding, vertical = AppDimens.spacing),
                verticalArrangement = Arrangement.spacedBy(AppDimens.spacing),
            ) {
                renderPlaceholder()
                Divider()
                renderDetails()
            }
        }
    }

    @Composable
    fun renderDetails(): Unit {
        // Column of labelled values
        Column(
            verticalArrangement = Arrangement.spacedBy(AppDimens.spacing),
        ) {
            renderInfoRow(
                title = stringResource(R.string.strRecapTitle),
                value = uiState.subtitleText.asState().value,
            )
            renderInfoRow(
                title = stringResource(R.string.strRecapDetailPhone),
                value = uiState.secondLabel.asState().value,
            )
            renderInfoRow(
                title = stringResource(R.string.strRecapDetailSIRET),
                value = uiState.thirdLabel.asState().value,
            )
            renderInfoRow(
                title = stringResource(R.string.strRecapDetailStreet),
                value = uiState.fourthLabel.asState().value(),
            )
            renderInfoRow(
                title = stringResource(R.string.strRecapDetailPostalCode),
                value = uiState.fifthLabel.asState().value(),
            )
            renderInfoRow(
                title = stringResource(R.string.strRecapDetailCity),
                value = uiState.firstLabel.asState().value,
            )
            renderInfoRow(
                title = stringResource(R.string.strRecapDetailCountry),
                value = uiState.sixthLabel.asState().value,
            )
            renderInfoRow(
                title = stringResource(R.string.strRecapDetailBottomText),
                value = uiState.seventhLabel.asState().value,
            )
            renderInfoRow(
                title = stringResource(R.string.strRecapSubtitle),
                value = uiState.titleText.asState().value(),
            )
        }
    }

    @Composable
    fun renderInfoRow(title: String, value: String): Unit {
        // Column: colored title text + body text value
        Column(modifier = Modifier) {
            // Title (accent colored)
            ColoredText(
                text = title,
                color = ColorToken.amberToken3.resolve(),
            )
            // Value (body)
            PlainText(text = value)
        }
    }

    /**
     * The image has no content description, so accessibility services treat it as decorative.
     */
    @Composable
    fun renderPlaceholder(): Unit {
        // Row with placeholder image and text
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Placeholder image
            Image(
                painter = painterResource(R.drawable.ic_medical_placeholder),
                contentDescription = null,
            )
            // Placeholder text
            ColoredText(
                text = stringResource(R.string.strRecapPlaceholder),
                color = ColorToken.amberToken3.resolve(),
            )
        }
    }

    /**
     * The chip is always enabled, its progress fontScale's constant. Its click only forwards to
     * onBack.
     */
    @Composable
    fun renderProgressButton(): Unit {
        // Top bar with title, icon and progress
        showChip(
            title = stringResource(R.string.strAgreementTitle),
            icon = icons.NavigationIcon,
            enabled = true,
            progress = uiState.fontScale.asState().value,
            onToggle = {
                onBack()
            },
        )
    }

    @Composable
    fun renderBody(modifier: Modifier): Unit {
        // Body: title text followed by the recap cell
        Body(
            modifier = modifier,
            content = {
                TitleText(text = stringResource(R.string.strRecapHeader))
                renderRecapContent()
            },
        )
    }

    @Composable
    fun renderSubmitButton(): Unit {
        // Bottom container holding the submit button
        chipContainer {
            // Enabled only while the form is complete (uiState.isCompact) and no submission runs.
            LoadingButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.strRecapBaseline),
                enabled = uiState.isCompact.asState().value,
                loading = uiState.isLoading.asState().value,
                onClick = {
                    viewModelScope.launch {
                        // Log submit analytics event
                        EventLogger.logEvent("INSRecapClickNext")

                        // Set submit action
                        val actions = state.viewModel
                        // The event is logged first, so it is recorded even if saving later fails.
                        // The action is set to Submit before saving and returns to Default only
                        // once a result appears in renderRecapScreen.
                        actions.submitAction.value = ProfileScreenActions.ProfileSubmitAction.Submit

                        // Read submit data from form data
                        val patientId = actions.formData.value!!.patientId
                        // Form data is read once at click time, so later edits do not affect this
                        // submission.
                        val gender = when (actions.formData.value!!.gender) {
                            GendersDte.UNKNOWN -> Gender.Other
                            GendersDte.MALE -> Gender.Male
                            GendersDte.FEMALE -> Gender.Female
                        }

                        // Build and collect flow with error/result handlers
                        flow<Unit> {
                            // The save runs inside the flow so anything it throws reaches
                            // catch and the error step instead of cancelling the launched
                            // coroutine.
                            DocumentSaveLambda(state, UUID.fromString(patientId), gender, this)
                        }.catch {
                            // catch covers only the upstream, so a failure inside SubmitCollector
                            // is not routed here.
                            NavigateToErrorHandler(state.viewModel).handle(it, this)
                        }.collect(
                            SubmitCollector(state)
                        )
                    }
                },
            )
        }
    }

    @Composable
    fun renderRecapScreen(): Unit {
        // Top bar, weighted body and submit button stacked vertically
        Column(modifier = Modifier) {
            renderProgressButton()
            // weight(1f) lets the body take the height left after the top bar and button, which
            // keeps the button at the bottom.
            renderBody(Modifier.fillMaxWidth().weight(1f))
            renderSubmitButton()
            // Once a submission result is available, reset the action and report it
            val submitResult = uiState.submitResult.asState().value
            // This runs as an effect keyed on submitResult, so onValueChanged fires once per new
            // value rather than on every recomposition. Only the action is reset here, not the result.
            LaunchedEffect(submitResult) {
                if (submitResult != null) {
                    state.viewModel.submitAction.value = ProfileScreenActions.ProfileSubmitAction.Default
                    onValueChanged(submitResult)
                }
            }
        }
    }

}
