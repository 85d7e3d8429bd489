/*
 * Routes a result value to the view model selected by labelRes; labelRes2 must have the matching
 * type or its cast throws. Case 0 marks the notification info shown and goes back, case 1 stores a
 * number.
 */
package app.notification

import androidx.lifecycle.ViewModel
import vd.InsuranceLiteViewModel
import app.signup.SignupFlow
import app.signup2.SignupViewModel

// Handles the results of several screens; labelRes selects which one.
class ActionHandler(val labelRes2: ViewModel, val labelRes: Int) : (Any?) -> Unit {
    override fun invoke(booleanValue: Any?) {
        when (labelRes) {
            0 -> {
                booleanValue as Boolean
                val viewModel = labelRes2 as NotificationViewModel
                viewModel.prefs.prefs.edit().putBoolean("IS_NOTIFICATION_INFO_DISPLAYED", true).apply()
                viewModel.navigateBack()
            }
            1 -> {
                val value = booleanValue as String
                val form = (labelRes2 as InsuranceLiteViewModel).form
                // At most eight digits are kept, e.g. "12-34 5678 9" gives "12345678"; the raw
                // text goes to session details.
                val digits = value.filter { it.isDigit() }.take(8)
                val storage = form.storage
                storage.number = digits
                form.session.details.rawNumber = value
                storage.isNumberInvalid = false
                storage.isNumberMismatch = false
            }
            else -> {
                val accepted = booleanValue as Boolean
                val controller = (labelRes2 as SignupViewModel).consentController
                // Acceptance does nothing; a refusal acts only while the flow is on the Consent
                // step.
                if (!accepted) {
                    if (controller.flow.currentStep() == SignupFlow.SsnFormState.Consent) {
                        controller.onConsentDeclined()
                    }
                }
            }
        }
    }
}
