/*
 * Fetches one practitioner by id through the controller's repository and mapper and emits it once
 * to the given collector.
 */
package app.practitioner

import kotlinx.coroutines.flow.FlowCollector

class LoadPractitionerInfo(
    private val controller: PractitionerInfoController,
    private val practitionerId: String
) {

    suspend operator fun invoke(collector: FlowCollector<Practitioner>) {
        // The cast throws ClassCastException if the fetched value is not a Practitioner, and then
        // nothing is emitted.
        val practitionerInfo = controller.repository.fetchFirstWith(practitionerId, controller.mapper) as Practitioner
        collector.emit(practitionerInfo)
    }
}
