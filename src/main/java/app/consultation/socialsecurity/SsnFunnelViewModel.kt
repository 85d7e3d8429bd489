/*
 * Hosts the Compose screen that collects a social security number and routes user actions to a
 * controller. At construction, one VerificationFlows instance is shared by the SsnVerifier the UI
 * reads and the SocialSecurityNoController that acts. Each user action runs in viewModelScope:
 * typing goes through SsnInputHandler, the checkbox through SsnSkipCoroutine, and the next button
 * through SsnNextClickCoroutine. When the verifying flow becomes true, screen calls onComplete, so
 * callers must assign onDismiss and onComplete before composing it.
 */
package app.consultation.socialsecurity

import android.app.Application
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import fr.galrelor.R
import app.colors.AppDimens
import app.consultation.insurance.InsuranceStepState
import app.identity.HealthInsuranceClient
import app.logging.EventLogger
import app.ui.components.CheckboxWithLabel
import app.ui.components.CoreTextField
import app.ui.components.HeadingText
import app.ui.components.SecondaryBody
import app.ui.compose.LoadingIndicator
import designsystem.DSPrimaryButton
import designsystem.DSTopBar
import icons.NavigationIcon
import app.selronor.GroupedNumberTransformation
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class SsnFunnelViewModel(
    application: Application,
    funnelData: InsuranceStepState,
) : AndroidViewModel(application), KoinComponent {

    val state: SsnVerifier
    /**
     * Resolves dependencies from the process-wide Koin container, which must already be started,
     * because the init block below fetches EventLogger and HealthInsuranceClient from it.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    internal val useCase: SocialSecurityNoController

    init {
        // The screen state and the use case share the same flows
        val verificationFlows = VerificationFlows()
        state = SsnVerifier(
            viewModelScope,
            getApplication<Application>().applicationContext,
            verificationFlows,
        )
        useCase = SocialSecurityNoController(
            verificationFlows,
            getKoin().get<EventLogger>(),
            getKoin().get<HealthInsuranceClient>(),
            funnelData,
        )
    }

    /**
     * Both default to no-ops; topBar reads onDismiss when it composes, so assign them before
     * screen is first composed.
     */
    var onDismiss: () -> Unit = {}
    var onComplete: () -> Unit = {}

    /**
     * Kotlin runs init blocks in source order, so this block comes after the first one and useCase
     * is already assigned when submit runs.
     */
    init {
        viewModelScope.launch {
            useCase.submit()
        }
    }

    @Composable
    fun ssnContent() = SecondaryBody(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("SocialSecurityNoView"),
    ) {
        // Each collectAsState subscribes to one verifier flow and recomposes this block when that
        // flow changes. For example, loading drives the checkbox's checked state.
        val headingText = state.validity.collectAsState().value
        val checkboxLabel = state.lookup.collectAsState().value
        val fieldEnabled = state.flagged.collectAsState().value
        val hasError = state.failed.collectAsState().value
        val checkboxChecked = state.loading.collectAsState().value
        val ssnText = state.input.collectAsState().value
        // When failed is true, the placeholder shows the fixed error string; otherwise it shows
        // the pending flow, which is collected only in that branch.
        val supportingText = if (hasError) {
            stringResource(R.string.social_security_number_error)
        } else {
            state.pending.collectAsState().value
        }

        HeadingText(text = headingText)

        CoreTextField(
            value = ssnText,
            enabled = fieldEnabled,
            label = stringResource(R.string.social_security_number_hint),
            placeholder = supportingText,
            onValueChange = SsnInputHandler(viewModelScope, useCase),
            isError = hasError,
            visualTransformation = GroupedNumberTransformation(),
            modifier = Modifier.testTag("ssn"),
        )

        CheckboxWithLabel(
            text = checkboxLabel,
            checked = checkboxChecked,
            onClick = { toggle(!checkboxChecked) },
        )

        DSPrimaryButton(
            text = stringResource(R.string.buttonLabel_next),
            onClick = { onNext(ssnText) },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("next"),
        )
    }

    /**
     * Each tap starts a separate coroutine in viewModelScope, and it is cancelled when the
     * ViewModel is cleared.
     */
    private fun toggle(isChecked: Boolean) {
        viewModelScope.launch(block = SsnSkipCoroutine(this@SsnFunnelViewModel, isChecked))
    }

    private fun onNext(ssn: String) {
        viewModelScope.launch(block = SsnNextClickCoroutine(this@SsnFunnelViewModel, ssn))
    }

    @Composable
    fun topBar(progress: Float) = DSTopBar(
        title = stringResource(R.string.collect_ssn_title),
        navigationIcon = NavigationIcon,
        showNavigationIcon = false,
        progress = progress,
        onNavigationClick = onDismiss,
    )

    @Composable
    fun title(content: String) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(AppDimens.screenPadding),
            contentAlignment = Alignment.BottomCenter,
        ) {
            HeadingText(
                text = content,
            )
        }
    }

    @Composable
    fun screen(progress: Float, isLoading: Boolean) {
        // Keyed on Unit, so the display event is logged once each time screen enters composition
        // rather than on every recomposition.
        LaunchedEffect(Unit) {
            useCase.analytics.logEvent("CreateCollectSsnDisplayed")
        }
        Box(modifier = Modifier) {
            Column(modifier = Modifier) {
                topBar(progress)
                if (isLoading) {
                    LoadingIndicator()
                } else {
                    ssnContent()
                }
            }

            // Drawn after the Column inside the same Box, so while result is true this heading
            // sits over the content at the bottom centre.
            if (state.result.collectAsState().value) {
                title(content = stringResource(R.string.benLegr_data_screen_title_attached_files))
            }
        }

        // Runs as an effect once each time verifying becomes true, not on every recomposition,
        // calling onComplete and setting the step to Done.
        if (state.verifying.collectAsState().value) {
            LaunchedEffect(Unit) {
                onComplete()
                useCase.state.stateView.value = TypeState.TypeCState
            }
        }
    }
}
