/*
 * Mirrors SignupPhoneData into StateFlows. Each flow starts from the data's current values, and
 * the data's onChange callback rewrites all of them after every property assignment.
 */
package signup.phone

import app.phone2.PhoneNumberFormatter
import app.util2.countryFlagEmoji
import kotlinx.coroutines.flow.MutableStateFlow

class SignupPhonePresenter(data: SignupPhoneData, private val deps: PhoneNumberFormatter) {

  val phoneFlow = MutableStateFlow(data.phone)
  val validFlow = MutableStateFlow(data.isValidNumber)
  val phoneTextFlow = MutableStateFlow(data.selectedCountry.countryFlagEmoji())
  val dialCodeFlow = MutableStateFlow(dialCode(data))
  val countryFlow = MutableStateFlow(data.selectedCountry)
  val countryLabelFlow = MutableStateFlow(formattedPhone(data))
  val validatedFlow = MutableStateFlow(data.stepCancelled)
  val progressFlow = MutableStateFlow(data.progress)

  init {
    // Replaces any earlier onChange. StateFlow ignores equal values, so untouched fields do not
    // re-emit.
    data.onChange = {
      phoneFlow.value = it.phone
      validFlow.value = it.isValidNumber
      phoneTextFlow.value = it.selectedCountry.countryFlagEmoji()
      dialCodeFlow.value = dialCode(it)
      countryFlow.value = it.selectedCountry
      countryLabelFlow.value = formattedPhone(it)
      validatedFlow.value = it.stepCancelled
      progressFlow.value = it.progress
    }
  }

  /**
   * Returns null when the formatter has no code for the country; otherwise the code is prefixed,
   * so 33 becomes +33.
   */
  fun dialCode(data: SignupPhoneData) = deps.getCountryCode(data.selectedCountry)?.let {
    "+$it"
  }

  /**
   * Stays null until isPhoneValidated is true.
   */
  fun formattedPhone(data: SignupPhoneData) = if (data.isPhoneValidated) deps.formatNumber(data.phone,
    data.selectedCountry) else null
}
