package app.biometry

import android.content.Context
import androidx.biometric.BiometricManager

/**
 * Tells whether the device can authenticate with the given authenticators (15 is
 * BiometricManager.Authenticators.BIOMETRIC_STRONG); the result is one of androidx.biometric's
 * BIOMETRIC_* codes, 0 meaning BIOMETRIC_SUCCESS.
 */
class BiometryManager(private val helper: Helper) {

    fun canAuthenticate(authenticators: Int): Int = helper.biometricManager.canAuthenticate(authenticators)

    /**
     * Holds the BiometricManager of the application's context.
     */
    class Helper(context: Context) {
        val biometricManager: BiometricManager = BiometricManager.from(context)
    }
}
