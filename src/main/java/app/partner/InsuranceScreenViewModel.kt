/*
 * Renders the partner-code screen from the flows of PartnerEligibleViewModel and forwards user
 * events: typing goes through InputChangeHandler, the button launches PartnerCodeAddAction, and
 * clicks on the linked message call onSubmit. RenderScreen is the entry point and lays out the
 * other Render functions. RenderToggles watches isSuccess and isLogout and fires onSelected or
 * onDismiss once each time. The four callback fields are vars, so the owner can replace the
 * defaults.
 */
package app.partner

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.colors.AppTypography
import app.colors.ColorToken
import app.ui.components.Body
import app.ui.components.BodyText
import app.ui.components.chipWithLabel
import app.ui.components.StyledText
import app.ui.components.TextFieldWithHelper
import app.ui.components.defaultBackground
import app.ui.components.showChip
import app.ui.components.showToastLegacy
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import app.text.addTaggedStyle

@Suppress("UNCHECKED_CAST")
class InsuranceScreenViewModel(
    val partnerState: SubscriptionDependencies,
    val uiState: PartnerEligibleViewModel
) : ViewModel() {
    /**
     * The defaults are the shared variant-0 callbacks; through DependencyFactory(0), onSelected's
     * default only checks the argument types.
     */
    var onNextClick : () -> Unit = DefaultUnitOrIconSupplier(0) as () -> Unit
    var onSelected : (String, Bitmap?) -> Unit = DependencyFactory(0) as (String, Bitmap?) -> Unit
    var onDismiss : () -> Unit = HeadSideCoughIcon(0) as () -> Unit
    var onSubmit : () -> Unit = ImagePlusIcon(0) as () -> Unit
    @Composable
    fun RenderButton() {
        // The same string resource labels RenderActionButton's chip. isSecondaryEmpty enables this
        // chip, and remember(this) keeps one click lambda per view model. That lambda launches
        // PartnerCodeAddAction in viewModelScope with the launched coroutine as its scope, so the
        // check is cancelled when the view model is cleared.
        val buttonText = stringResource(2132082726)
        // Clicks are ignored while the check runs (selected).
        chipWithLabel(
            text = buttonText,
            enabled = uiState.isSecondaryEmpty.collectAsState().value,
            selected = uiState.isEnabled.collectAsState().value,
            // ViewModelLaunchOrCheck variant 0 (the group stays out of the build, see
            // sources-exclude.txt): the code is checked and added in the view model's scope.
            onClick = remember(this) { { viewModelScope.launch { PartnerCodeAddAction(this@InsuranceScreenViewModel)(this) }; Unit } }
        )
    }

    @Composable
    fun RenderBody(modifier: Modifier) {
        // The title, subtitle, label and message flows hold functions, which are called here for
        // their current text. The field shows secondaryText with primaryText as its helper and is
        // marked as an error by hasUnknownError.
        Body(modifier) {
            BodyText(
                text = uiState.titleState.collectAsState().value()
            )
            StyledText(
                text = uiState.subtitleState.collectAsState().value()
            )
            TextFieldWithHelper(
                value = uiState.secondaryText.collectAsState().value,
                helper = uiState.primaryText.collectAsState().value,
                label = uiState.statusState.collectAsState().value(),
                isError = uiState.hasUnknownError.collectAsState().value,
                maxLines = 0,
                interactionSource = remember { MutableInteractionSource() },
                onValueChange = remember(this@InsuranceScreenViewModel) { InputChangeHandler(this@InsuranceScreenViewModel, 0) }
            )
            val linkStyle = SpanStyle(
                color = ColorToken.navyToken.resolve()
            )
            val formatArgs = arrayOf(uiState.messageState.collectAsState().value())
            // Formatting with "%1$s" and a single argument yields the message unchanged.
            val formatted = String.format("%1\$s",*formatArgs)
            // Each argument of the format gets a clickable span tagged with its index
            val argRanges = mutableListOf<kotlin.ranges.IntRange>()
            val firstArg = formatArgs[0]
            // The placeholder starts at 0 in its own pattern, so the range spans the whole
            // message: for "Terms" it is 0..5, tagged "0".
            val placeholderStart = "%1\$s".indexOf("%1\$s")
            val placeholderEnd = firstArg.length + placeholderStart
            argRanges.add(
                kotlin.ranges.IntRange(
                    placeholderStart,placeholderEnd
                )
            )
            val builder = AnnotatedString.Builder()
            builder.append(formatted)
            argRanges.forEachIndexed { index, range ->
                builder.addTaggedStyle(
                    linkStyle,
                    index.toString(),
                    range
                )
            }
            val annotatedText = builder.toAnnotatedString()
            val labelStyle = AppTypography.LabelStyle
            // ValidationHandler variant 0 ignores the clicked offset, so a tap anywhere in the
            // message calls onSubmit.
            ClickableText(
                text = annotatedText,
                style = labelStyle,
                onClick = remember(this@InsuranceScreenViewModel) { ValidationHandler(this@InsuranceScreenViewModel, 0) }
            )
        }
    }

    @Composable
    fun RenderStatusBadge() {
        // errorCode is a string resource id. Null hides the toast and gives empty text, so
        // stringResource is called only on a real id.
        val errorRes = uiState.errorCode.collectAsState().value
        val visible = when (errorRes) {
            null -> false
            else -> true
        }
        val message = when (errorRes) {
            null -> null
            else -> stringResource(errorRes)
        }
        val text = message ?: ""

        showToastLegacy(
            visible,
            text,
            painterResource(2131231318),
            duration = 2000L,
            defaultBackground,
            // ResetOrClickBackAction variant 0 (the group stays out of the build, see
            // sources-exclude.txt) clears the error; so does the dismissal here, which hides the
            // toast.
            remember(this) { { partnerState.viewModel.errorState = null } }
        )
    }

    @Composable
    fun RenderToggles() {
        val state = uiState
        val dependencies = partnerState
        // This runs once as an effect each time isSuccess turns
        // true. footerText must then hold a String; a partner without a logo gives a null Bitmap, which the success screen hides.
        when (state.isSuccess.collectAsState().value) {
            true -> {
                val footer = state.footerText.collectAsState().value
                val logo = state.logo.collectAsState().value
                // Keyed on Unit, the effect starts once while isSuccess stays true, and again only
                // after isSuccess leaves true and returns to it. footer and logo are the values
                // read in the composition that started the effect.
                LaunchedEffect(Unit) {
                    val eligibility = dependencies.viewModel
                    eligibility.updateEligibility(PartnerEligibleState.EligibilityResult.Default)
                    onSelected(
                        footer,
                        logo
                    )
                }
            }

            else -> {
            }
        }
        when (state.isLogout.collectAsState().value) {
            true -> {
                // The same one-shot pattern applies to logout: eligibility is reset, then
                // onDismiss is called.
                LaunchedEffect(Unit) {
                    val eligibility = dependencies.viewModel
                    eligibility.updateEligibility(PartnerEligibleState.EligibilityResult.Default)
                    onDismiss()
                }
            }

            else -> {
            }
        }
    }

    @Composable
    fun RenderActionButton() {
    // onNextClick is read during composition, so replacing it later takes effect only after a
    // recomposition.
    showChip(
        title = stringResource(2132082726),
        icon = Icons.AutoMirrored.Filled.ArrowBack,
        onToggle = onNextClick,

        )}

    @Composable
    fun RenderScreen() {
        Box {
            // The action chip sits on top, the body fills the remaining height through weight 1f,
            // and the add button sits at the bottom; the status toast is drawn over the column
            // inside the Box.
            Column {
                RenderActionButton()
                RenderBody( Modifier
                    .weight(
                        weight = 1f,
                        fill = true
                    ))
                RenderButton()
            }
            RenderStatusBadge()
        }
        // RenderToggles emits no layout, only effects, so it sits outside the Box.
        RenderToggles()
    }
}
