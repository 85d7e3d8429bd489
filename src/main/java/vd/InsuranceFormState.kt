/*
 * Holds the insurance form's fields, each delegated through observe, so that writing any field
 * reports the whole form to onStateChange; while that listener is null, writes go unreported.
 */
package vd

import java.time.OffsetDateTime
import kotlin.properties.ObservableProperty

class InsuranceFormState {
    /**
     * A single nullable slot, so assigning a new listener replaces the previous one.
     */
    var onStateChange: ((InsuranceFormState) -> Unit)? = null

    var progress: Float by observe(0f)
    var inputExpirationDate: String by observe("")
    var expirationDate: OffsetDateTime? by observe(null)
    var hasExpiryDateEmptyError: Boolean by observe(false)
    var navigateToNextStep: Boolean by observe(false)
    var amcSuccessfullyScanned: Boolean by observe(false)
    var hasExpiryDateInvalidError: Boolean by observe(false)


    fun <T> observe(initialValue: T): ObservableProperty<T> =
        FormStateProperty(initialValue, this)
}
