package fr.galrelor.presentation.ixdano.prerequisites

import fr.galrelor.presentation.ixdano.prerequisites.ConversationPrerequisitesViewModel.PrerequisitesResult
import app.permission.Failure
import app.permission.Success

/** Fetches the consultation-access prerequisite and reports whether the user can consult, and why not. */
internal suspend fun ConversationPrerequisitesViewModel.checkPrerequisites() {
    // The canConsult check takes priority: when it is false, the identity, address and patient-file
    // flags are never reported.
    when (val result = fetchPrerequisites()) {
        is Success -> {
            val value = result.value
            if (value.canConsult) {
                if (value.hasValidatedIdentity && value.hasAddressValid && value.hasPatientFileCompleted) {
                    effectChannel.send(PrerequisitesResult.UnavailableResult)
                } else {
                    // Reached only when at least one check failed; the three flags go into the state.
                    prerequisitesState.value = Prerequisites(
                        value.hasAddressValid,
                        value.hasPatientFileCompleted,
                        value.hasValidatedIdentity,
                    )
                }
            } else {
                effectChannel.send(PrerequisitesResult.EmptyResult)
            }
        }
        is Failure -> {
            effectChannel.send(PrerequisitesResult.ErrorResult(result.value))
        }
    }
}
