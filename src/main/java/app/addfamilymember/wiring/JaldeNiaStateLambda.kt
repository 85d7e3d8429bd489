/*
 * Builds a JaldeNiaState from a yes/no/unspecified answer, the jaldeNia text and the rpps text;
 * FamilyMemberSubmitFlow builds a request only from Declared.
 */
package app.addfamilymember.wiring

import fr.galrelor.legacy.design.BinaryChoice
import fr.galrelor.openapi.identity.model.PatientsJaldeNiaStatusDte
import fr.galrelor.presentation.addfamilymember.states.JaldeNiaState

class JaldeNiaStateLambda {

    suspend fun invoke(hasJaldeNia: BinaryChoice.Answer, jaldeNia: String, rpps: String): JaldeNiaState {
        JaldeNiaState.Companion
        return when (hasJaldeNia) {
            BinaryChoice.Answer.YES -> {
                // A blank jaldeNia keeps YES Undeclared, and rpps is passed on unchecked, even
                // when blank.
                if (jaldeNia.isBlank()) {
                    JaldeNiaState.Undeclared
                } else {
                    JaldeNiaState.Declared(
                        jaldeNia,
                        rpps,
                        PatientsJaldeNiaStatusDte.HAS_FAMILY_DOCTOR
                    )
                }
            }
            // NO still counts as Declared, with empty text, a null rpps and the
            // DECLARED_NOT_HAVING_ONE status.
            BinaryChoice.Answer.NO -> JaldeNiaState.Declared(
                "",
                null,
                PatientsJaldeNiaStatusDte.DECLARED_NOT_HAVING_ONE
            )
            BinaryChoice.Answer.UNSPECIFIED -> JaldeNiaState.Undeclared
        }
    }
}
