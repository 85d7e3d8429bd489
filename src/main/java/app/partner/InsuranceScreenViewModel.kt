package app.partner

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.lifecycle.ViewModel
import app.colors.AppTypography
import app.colors.ColorToken
import app.ui.components.Body
import app.ui.components.BodyText
import app.ui.components.ChipLayouts
import app.ui.components.StyledText
import app.ui.components.TextFieldWithHelper
import app.ui.components.defaultBackground
import app.ui.components.showChip
import app.ui.components.showToastLegacy
import app.ui.icons.ChipIcons
import app.ui.text.addLinkSpan

/**
 * The callbacks start as defaults and are meant to be replaced by the screen's host.
 */
class InsuranceScreenViewModel(
    val partnerState: SubscriptionDependencies,
    val uiState: PartnerEligibleViewModel
) : ViewModel() {
    var onNextClick : () -> Unit = DefaultUnitOrIconSupplier(0)
    @Suppress("UNCHECKED_CAST")
    var onSelected : (String, Bitmap) -> Unit = DependencyFactory(0) as (String, Bitmap) -> Unit
    var onDismiss : () -> Unit = HeadSideCoughIcon(0)
    var onSubmit : () -> Unit = ImagePlusIcon(0)
    @Composable
    fun RenderButton() {
        // The same string resource is used as the chip description in RenderActionButton.
        val systemVersion = stringResource(2132082726)
        ChipLayouts.chipWithLabel(
            description = systemVersion,
            isContinueEnabled = uiState.isSecondaryEmpty.collectAsState().value as Boolean,
            eligibleForOnSiteLocations = uiState.isEnabled.collectAsState().value as Boolean,
            selectionCallback = remember(this) { ViewModelLaunchOrCheck(this, 0) }
        )
    }

    @Composable
    fun RenderBody(modifier: Modifier) {
        Body(modifier) {
            BodyText(
                null,
                uiState.titleState.collectAsState().value()
            )
            StyledText(
                bodyText = uiState.subtitleState.collectAsState().value()
            )
            TextFieldWithHelper(
                null,
                footer = uiState.secondaryText.collectAsState().value as String,
                false,
                field = uiState.primaryText.collectAsState().value as String,
                label = uiState.statusState.collectAsState().value() as String,
                null,
                hasError = uiState.hasUnknownError.collectAsState().value as Boolean,
                null, null,null, false, 0, null,
                messageEnabled = remember(this@InsuranceScreenViewModel) {
                    // Type 0 stores each edit as the partner code and resets eligibility.
                    InputChangeHandler(this@InsuranceScreenViewModel, 0)
                }
            )
            val imageResource = ColorToken.navyToken.resolve()
            val spanstyleBuilder = SpanStyle(
                color = imageResource
            )
            val some = arrayOf(uiState.messageState.collectAsState().value() as String)
            // A lone "%1$s" returns the message unchanged. The link range below comes from that
            // placeholder's position.
            val containerShape = String.format("%1\$s",*some)
            // Each argument of the format gets a clickable span tagged with its index
            val hiddenOrPkceFlags = mutableListOf<kotlin.ranges.IntRange>()
            val firstArg = some[0]
            val loadElseCode = "%1\$s".indexOf("%1\$s")
            // The placeholder sits at index 0, so a 14-character message gives the range 0..14.
            val variant = firstArg.length + loadElseCode
            hiddenOrPkceFlags.add(
                kotlin.ranges.IntRange(
                    loadElseCode,variant
                )
            )
            val spannable = AnnotatedString.Builder()
            spannable.append(containerShape)
            // Each span's tag is its argument index, so the single link is tagged "0".
            hiddenOrPkceFlags.forEachIndexed { index, range ->
                addLinkSpan(
                    spannable,
                    spanstyleBuilder,
                    index.toString(),
                    range
                )
            }
            val spannableBuilder = spannable.toAnnotatedString()
            val textStyle2 = AppTypography.LabelStyle
            ClickableText(
                text = spannableBuilder,
                style = textStyle2,
                onClick = remember(this@InsuranceScreenViewModel) {
                    // Any click on the text goes to ValidationHandler type 0, which ignores the
                    // offset and calls onSubmit.
                    ValidationHandler(this@InsuranceScreenViewModel, 0)
                }
            )
        }
    }

    @Composable
    fun RenderStatusBadge() {
        // A null error code hides the toast. Otherwise the code is looked up as a string resource.
        val errorRes = uiState.errorCode.collectAsState().value as Int?
        val visible = when (errorRes) {
            null -> false
            else -> true
        }
        val message = when (errorRes) {
            null -> null
            else -> stringResource(errorRes)
        }
        // The toast always receives a String, empty when hidden.
        val text = message ?: ""

        showToastLegacy(
            visible,
            text,
            painterResource(2131231318),
            timeoutMillis = 2000L,
            defaultBackground,
            remember(this) { ResetOrClickBackAction(this, 0) }
        )
    }

    @Composable
    fun RenderToggles() {
        val state = uiState
        val dependencies = partnerState
        // This runs during composition, so it repeats on every recomposition while isSuccess stays
        // true. footerText and logo must then hold a non-null String and Bitmap.
        when (state.isSuccess.collectAsState().value as Boolean) {
            true -> {
                val eligibility = dependencies.viewModel
                val result = PartnerEligibleState.EligibilityResult.Default
                // Eligibility is reset before onSelected is called.
                eligibility.updateEligibility(result)
                onSelected(
                    state.footerText.collectAsState().value as String,
                    state.logo.collectAsState().value as Bitmap
                )
            }

            else -> {
            }
        }
        // On logout, eligibility is reset before onDismiss is called.
        when (state.isLogout.collectAsState().value as Boolean) {
            true -> {
                val eligibility = dependencies.viewModel
                val result = PartnerEligibleState.EligibilityResult.Default
                eligibility.updateEligibility(result)
                onDismiss()
            }

            else -> {
            }
        }
    }

    @Composable
    fun RenderActionButton() {
    showChip(
        description = stringResource(2132082726),
        icon = ChipIcons.leading(),
        onRestart= onNextClick,

        )}

    @Composable
    fun RenderScreen() {
        // RenderStatusBadge is drawn after the column, so it sits above it.
        Box {
            Column {
                RenderActionButton()
                // weight(1f, fill = true) lets the body take the height left between the action
                // chip and the button.
                RenderBody( Modifier
                    .weight(
                        weight = 1f,
                        fill = true
                    ))
                RenderButton()
            }
            RenderStatusBadge()
        }
        // RenderToggles draws nothing. It only reacts to the success and logout flags.
        RenderToggles()
    }
}
