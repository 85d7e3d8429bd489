/*
 * Holds the availability screen state; every assignment to a delegated property calls
 * changeListener with the whole store, even when the value is unchanged.
 */
package app.ixdano.doctoravailability

class DoctorAvailabilityStore {
    var changeListener: ((DoctorAvailabilityStore) -> Unit)? = null

    var progress: Float by ObservableStateProperty(0f, this)
    var doctorAvailability: DoctorAvailability by ObservableStateProperty(DoctorAvailability.NOT_AVAILABLE, this)
    var navigateToNextStep: Boolean by ObservableStateProperty(false, this)
}
