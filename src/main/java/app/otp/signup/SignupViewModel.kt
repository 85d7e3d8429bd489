/*
 * Turns SignupState's flows into ComputedState values for the signup UI. Each one is built by
 * calling computedState on one or more source flows, with a block that reads the state's current
 * values. Text and icon values are wrapped as composable lambdas, so string and drawable resources
 * resolve at composition time. Because most blocks read state fields directly, the merged sources
 * act only as triggers.
 */
package app.otp.signup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.session.Session
import app.util2.ComputedState
import app.util2.computedState
import app.ui.theme.DefaultColor
import app.ui.theme.VerifiedColor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

class SignupViewModel(
    val state: SignupState
) {
    val titleText: ComputedState<@Composable () -> String> = state.userState.computedState {
        { ErrorMessageComposable(state) }
    }

    /**
     * Mirrors the current otpCode text.
     */
    val phoneNumber = state.otpCode.computedState { state.otpCode.value }

    val subtitle: ComputedState<@Composable () -> String> = state.isLoading.computedState {
        { ButtonLabelComposable(state) }
    }

    val isSubmitEnabled = state.isLoading.computedState {
        !state.isLoading.value
    }

    /**
     * A cold flow, so each collector starts its own CountdownLauncher run and receives its own
     * ticks.
     */
    val countdownFlow: Flow<Int> = flow(CountdownLauncher(this))

    /**
     * Countdown ticks only trigger recomputation. The lambda recomputes the remaining seconds from
     * resendError and the clock when it is composed: expiration 1000 at time 970 shows "(30)", and
     * a null expiration shows the bare string.
     */
    val isVerified: ComputedState<@Composable () -> String> =
        merge(state.resendError, countdownFlow).computedState {
            val expiration = state.resendError.value
            val content: @Composable () -> String = {
                SubtitleWithDetailComposable(
                    expiration?.let { (it - System.currentTimeMillis() / 1000).toString() }
                )
            }
            content
        }

    /**
     * True whenever a resend expiration is set. step only adds another trigger.
     */
    val isResending = merge(state.step, state.resendError).computedState {
        state.resendError.value != null
    }

    /**
     * Becomes true once any OTP character exists, and false for an empty code.
     */
    val isResendEnabled = state.otpCode.computedState {
        state.otpCode.value.isNotEmpty()
    }

    val isError = state.step.computedState {
        state.step.value is SignupState.SignupStep.FailedStep
    }

    val isBusy = state.step.computedState {
        state.step.value is SignupState.SignupStep.LoadingStep
    }

    /**
     * Only isSubmitting decides the value. isVerified and isResending merely trigger
     * recomputation.
     */
    val isSubmitButtonEnabled = merge(state.isSubmitting, state.isVerified, state.isResending).computedState {
        !state.isSubmitting.value
    }

    val errorMessage: ComputedState<@Composable () -> String> =
        merge(state.userState, state.isVerified, state.isResending).computedState {
            { StatusTextComposable(state) }
        }

    val buttonLabel: ComputedState<@Composable () -> Painter> = state.isVerified.computedState {
        { ToggleIconComposable(state) }
    }

    val backgroundColor = state.isVerified.computedState {
        if (state.isVerified.value) VerifiedColor else DefaultColor
    }

    /**
     * Yields the Session of a FailedStep, or null for every other step.
     */
    val signupStep: ComputedState<Session?> = state.step.computedState {
        (state.step.value as? SignupState.SignupStep.FailedStep)?.session
    }

    val isFieldFocused = state.step.computedState {
        state.step.value is SignupState.SignupStep.SubmittingStep
    }

    val progress = state.countdownSeconds.computedState { state.countdownSeconds.value }
}
