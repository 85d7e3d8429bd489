/*
 * Checks the signed-in user's stored address against the dialogue service and returns the
 * coveredBySS flag of its reply. The user id comes from the session and is used to fetch the
 * address. The address fields are then copied unchanged into a VerifyDialogueAddressRequestDto.
 */
package app.identity

import api.UserApi
import app.dialogue.api.DialogueApi
import app.network.errors.expectSuccess
import app.session.SessionStore
import fr.galrelor.openapi.dialogue.model.VerifyDialogueAddressRequestDto
import java.util.UUID

class AddressVerifier(
    private val session: SessionStore,
    private val addressApi: UserApi,
    private val dialogueApi: DialogueApi,
) {
    suspend fun verifyAddress(): Boolean {
        // Throws IllegalStateException when there is no session or no user id, and
        // IllegalArgumentException when the id is not a valid UUID string.
        val userUuid = UUID.fromString(checkNotNull(session.getSession()?.userId))

        val address = checkNotNull(addressApi.getAddress(userUuid).expectSuccess())

        val addressToValidate =
            VerifyDialogueAddressRequestDto(
                address1 = address.address1,
                address2 = address.address2,
                city = address.city,
                zipCode = address.zipCode,
                codeCountry = address.codeCountry,
            )

        val dialogueAddress = checkNotNull(dialogueApi.verifyDialogueAddress(addressToValidate).expectSuccess())

        return dialogueAddress.coveredBySS
    }
}
