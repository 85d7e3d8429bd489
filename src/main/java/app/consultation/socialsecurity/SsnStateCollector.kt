/*
 * Turns each ValidationState into a save call on the controller. Declaring no number stores a null
 * number with DECLARED_NOT_HAVING_ONE, and a valid number is stored with HAS_SSN.
 */
package app.consultation.socialsecurity

import fr.galrelor.openapi.identity.model.SocialSecurityNumberStatusDte
import kotlinx.coroutines.flow.FlowCollector

internal class SsnStateCollector(
    private val useCase: SocialSecurityNoController,
) : FlowCollector<ValidationState> {
    override suspend fun emit(value: ValidationState) {
        when (value) {
            ValidationState.InvalidState -> {
                useCase.saveSsn(
                    ssn = null,
                    status = SocialSecurityNumberStatusDte.DECLARED_NOT_HAVING_ONE,
                )
            }

            is ValidationState.Valid -> {
                useCase.saveSsn(
                    ssn = value.socialSecurityNo,
                    status = SocialSecurityNumberStatusDte.HAS_SSN,
                )
            }

            is ValidationState.EmptyState -> {
            }

            ValidationState.PendingState -> {
            }
        }
    }
}
