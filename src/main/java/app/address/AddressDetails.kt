/*
 * Pairs the onboarding state holder with the event logger that AddressSheetViewModel receives.
 */
package app.address

import app.logging.EventLogger

class AddressDetails(
    @JvmField val repository: OnboardingStateHolder,
    val eventLogger: EventLogger,
)
