/*
 * Subscribes the signed-in user to a product chosen by a patient code. It loads the user's
 * personal information and checks eligibility for that code. It then adds a subscription for the
 * returned product and reads the subscription list back to return the matching entry. The order
 * matters: the product id and tag come from the eligibility result, and the final lookup only
 * finds the entry once it has been added.
 */
package app.identity

import api.PatientApi
import api.PatientRegistrationApi
import api.SubscriptionApi
import app.network.errors.expectSuccess
import app.session.SessionStore
import fr.galrelor.openapi.identity.model.AddSubscriptionDto
import fr.galrelor.openapi.identity.model.EligibilityUserInfosDtoV2
import fr.galrelor.openapi.identity.model.EligibiltyUserInfosResultDto
import fr.galrelor.openapi.identity.model.PatientPersonalInformationDto
import fr.galrelor.openapi.identity.model.SubscriptionDto
import java.util.UUID

class SubscriptionUseCase(
    private val session: SessionStore,
    private val patientApi: PatientApi,
    private val eligibilityApi: PatientRegistrationApi,
    private val subscriptionApi: SubscriptionApi,
) {
    suspend fun subscribePatient(patientCode: String): SubscriptionDto {
        // Throws IllegalStateException when there is no session or no user id.
        val userUuid = checkNotNull(session.getSession()?.getUserUuid())
        val patient = checkNotNull(patientApi.getPatientPersonalInformation(userUuid).expectSuccess())

        val eligibility = checkEligibility(patient, patientCode)

        addSubscriptionFor(userUuid, eligibility, patientCode)

        return findSubscription(userUuid, eligibility.idProduct, patientCode)
    }

    private suspend fun findSubscription(
        userUuid: UUID,
        productId: UUID,
        pdCode: String,
    ): SubscriptionDto {
        val subscriptions = subscriptionApi.getSubscriptions(userUuid).expectSuccess()!!
        // Matches on both product and code, so a subscription to the same product under another
        // code is skipped. The first match wins, and no match throws NullPointerException.
        return subscriptions.firstOrNull { it.refProduct == productId && it.userCode == pdCode }!!
    }

    private suspend fun checkEligibility(
        patient: PatientPersonalInformationDto,
        patientCode: String,
    ): EligibiltyUserInfosResultDto {
        val eligibilityRequest =
            EligibilityUserInfosDtoV2(
                userCode = patientCode,
                firstname = patient.firstname ?: "",
                lastname = patient.lastname ?: "",
                idUser = patient.idUser,
                birthdate = patient.birthdate,
                email = patient.email,
            )
        return checkNotNull(eligibilityApi.checkEligibilityUserInfos(eligibilityRequest).expectSuccess())
    }

    private suspend fun addSubscriptionFor(
        userUuid: UUID,
        eligibility: EligibiltyUserInfosResultDto,
        pdCode: String,
    ) {
        val addSubscriptionRequest =
            AddSubscriptionDto(
                selectedProduct = eligibility.idProduct,
                userCode = pdCode,
                productTag = eligibility.productTag,
            )
        // The response body is ignored; the created subscription is read back afterwards by
        // findSubscription.
        subscriptionApi.addSubscription(userUuid, addSubscriptionRequest).expectSuccess()
    }
}
