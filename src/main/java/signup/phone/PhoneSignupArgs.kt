/*
 * Bundles the phone-step state, the phone number formatter and the event logger.
 */
package signup.phone

import app.logging.EventLogger
import app.phone2.PhoneNumberFormatter

class PhoneSignupArgs(
  val state: SignupPhoneData,
  val resources: PhoneNumberFormatter,
  val analytics: EventLogger
)
