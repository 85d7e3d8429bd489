/*
 * Derives display values for the OTP screen from OtpState. Each property is a computedState over
 * one or more source flows, and its lambda reads the current .value of the state flows instead of
 * the emitted item, so merged flows only decide when it is worked out again. The countdown flow
 * ticks once per second toward the expiry, and merging it into subtitle and isResendButtonEnabled
 * keeps those two current. Text properties return composable lambdas that capture the values read
 * outside them.
 */
package app.login2

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import app.ui.components.defaultBackground
import app.ui.components.legacyToastBackground
import app.ui.resources.StringProviders
import app.util2.computedState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

class OtpViewState(val state: OtpState, stringProviders: StringProviders) {
    // Emits the seconds left until the code expires, once per second.
    val countdown = flow<Int> {
        // A StateFlow collector handles one value at a time, so a new expiry that arrives during a
        // countdown is picked up only after the loop ends, and only the latest one. Example:
        // expiry 1130 at second 1000 gives 130, then emits 130 down to 0 over about 131 seconds.
        state.expiryTime.collect { expiry ->
            if (expiry == null) return@collect
            // A past expiry gives a negative count, so the downTo range is empty and nothing is
            // emitted.
            val timeToWait = (expiry - System.currentTimeMillis() / 1000).toInt()
            for (time in timeToWait downTo 0) {
                emit(time)
                delay(1000)
            }
        }
    }

    val titleText = state.otpInfo.computedState {
        // The title stays blank until otpInfo holds a value.
        val info = state.otpInfo.value
        @Composable {
            if (info == null) ""
            else "Votre SMS vous permet d'autoriser cette connexion"
        }
    }

    val phoneText = state.phoneNumber.computedState {
        state.phoneNumber.value
    }

    val buttonText = state.isVerified.computedState {
        val isVerified = state.isVerified.value
        @Composable {
            if (isVerified) "Vous êtes authentifié"
            else "Code de connexion unique"
        }
    }

    val isButtonEnabled = state.isVerified.computedState {
        state.isVerified.value
    }

    val subtitle = merge(state.expiryTime, countdown).computedState {
        // The remaining seconds come from the clock at each recomputation, not from the countdown
        // value.
        val remaining = (state.expiryTime.value?.let { expiry -> expiry - System.currentTimeMillis() / 1000 })
        @Composable {
            if (remaining == null) ""
            else "C’est pour vous que nous envoyons l’email avec le code… encore un peu de patience (${remaining}s)!"
        }
    }

    /**
     * With no expiry, resend is off. Expired enables it at once; otherwise it waits until the
     * expiry second, which the countdown's last tick reaches.
     */
    val isResendButtonEnabled = merge(state.screenState, state.expiryTime, countdown).computedState {
        val expiry = state.expiryTime.value
        when {
            expiry == null -> false
            state.screenState.value == OtpState.ScreenStatus.Expired -> true
            else -> System.currentTimeMillis() / 1000 >= expiry
        }
    }

    /**
     * The timer shows only once a phone number has been set.
     */
    val isTimerVisible = state.phoneNumber.computedState {
        state.phoneNumber.value.isNotEmpty()
    }

    val isCodeValid = state.screenState.computedState {
        state.screenState.value != OtpState.ScreenStatus.Expired
    }

    val isEnabled = state.screenState.computedState {
        state.screenState.value == OtpState.ScreenStatus.Ready
    }

    // True while any of the three flags is set: an error, a new code sent, or a failed resend.
    val isError = merge(state.isSubmitting, state.isResendEnabled, state.isResendVisible).computedState {
        state.isSubmitting.value || state.isResendEnabled.value || state.isResendVisible.value
    }

    /**
     * Only isResendVisible decides the text: when it is set, the description is blank. The other
     * merged flows only trigger a new computation.
     */
    val descriptionText = merge(state.otpInfo, state.isResendEnabled, state.isResendVisible).computedState {
        val visible = state.isResendVisible.value
        @Composable {
            if (visible) ""
            else "Votre code de connexion unique a été envoyé via une notification Mon Espace Santé sur votre smartphone."
        }
    }

    val resendLabel = state.isResendEnabled.computedState {
        val enabled = state.isResendEnabled.value
        @Composable {
            AnnotatedString(if (enabled) "Renvoyer le code" else "Code envoyé")
        }
    }

    val indicatorColor = state.isResendEnabled.computedState {
        // The indicator switches to the toast background while resend is enabled.
        if (state.isResendEnabled.value) legacyToastBackground
        else defaultBackground
    }

    val errorState = state.screenState.computedState {
        // Gives the Failed status's Session, and null for every other status.
        when (val status = state.screenState.value) {
            is OtpState.ScreenStatus.Failed -> status.errorInfo
            else -> null
        }
    }

    // The back click sets Done: the screen closes.
    val closeRequested = state.screenState.computedState {
        state.screenState.value == OtpState.ScreenStatus.Done
    }

    val isLoading = state.screenState.computedState {
        state.screenState.value == OtpState.ScreenStatus.Loading
    }

    val progressValue = state.progress.computedState {
        state.progress.value
    }
}
