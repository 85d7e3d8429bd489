/*
 * Holds the insurance form's input values and error flags. Each one is stored through a
 * StateObservingDelegate, so any assignment reports the whole object to stateChangeListener.
 */
package app.consultation.ui2

import java.time.OffsetDateTime

class InsuranceFormState {

    /**
     * Single listener slot: assigning a new one replaces the old, and while it is null,
     * assignments only store the value.
     */
    var stateChangeListener: ((InsuranceFormState) -> Unit)? = null

    private fun <T> createObservable(initialValue: T): StateObservingDelegate<T> {
        return StateObservingDelegate(initialValue, this)
    }
    var progress: Float by createObservable(initialValue = 0f)

    var amcValue: String by createObservable(initialValue = "")

    var asAmcEmptyError: Boolean by createObservable(initialValue = false)

    var asAmcTooLongError: Boolean by createObservable(initialValue = false)

    var userValue: String by createObservable(initialValue = "")

    /**
     * This flag and the other flags with a private setter can only be assigned by code inside this
     * class; outside code can only read them.
     */
    var asUserTooLongError: Boolean by createObservable(initialValue = false)
        private set

    var inputExpirationDate: String by createObservable(initialValue = "")

    var expirationDate: OffsetDateTime? by createObservable(initialValue = null)
        private set

    var hasExpiryDateEmptyError: Boolean by createObservable(initialValue = false)
        private set

    var hasExpiryDateInvalidError: Boolean by createObservable(initialValue = false)
        private set

    var navigateToNextStep: Boolean by createObservable(initialValue = false)
}
