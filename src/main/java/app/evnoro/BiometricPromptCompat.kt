package app.evnoro

import fr.galrelor.R
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

object BiometricPromptCompat {
    @Composable
    fun showBiometricPrompt(
        show: Boolean,
        onBiometricDisplayed: () -> Unit,
        onBiometricSuccess: () -> Unit,
        onBiometricError: () -> Unit
    ) {
        // Get the current context as FragmentActivity
        val context = LocalContext.current as FragmentActivity

        // Remember the executor for BiometricPrompt callbacks
        val executor = remember { ContextCompat.getMainExecutor(context) }

        // Create the biometric prompt and configure the callback
        val biometricPrompt = remember {
            // Built once per composition, so the callback keeps the lambdas passed on first
            // composition.
            BiometricPrompt(context, executor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    onBiometricError()
                }

                // A rejected attempt goes to the same error callback as a cancel or lockout.
                override fun onAuthenticationFailed() {
                    onBiometricError()
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    onBiometricSuccess()
                }
            })
        }

        // Get the string resources inside the composable function
        val title = stringResource(R.string.accessibility_fingerprint_label)
        val subtitle = stringResource(R.string.fingerprint_dialog_touch_sensor)
        val negativeButtonText = stringResource(R.string.cancel)

        // Remember the prompt info outside the conditional block
        val promptInfo = remember {
            // Titles are read only on first composition; the negative button text is required when
            // only biometrics are allowed.
            val builder = BiometricPrompt.PromptInfo.Builder()
            builder.setTitle(title)
            builder.setSubtitle(subtitle)
            builder.setNegativeButtonText(negativeButtonText)
            // Only strong biometrics are accepted; no device PIN fallback is offered.
            builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            builder.build()
        }

        // Show the prompt if requested
        LaunchedEffect(show) {
            if (show) {
                // Runs once each time show becomes true, before the prompt opens.
                onBiometricDisplayed()
                biometricPrompt.authenticate(promptInfo)
            }
        }
    }

}
