package checkout

import app.attachment.state.ModuleDefinition
import financing.ConsultationDetails
import financing.ConsultationResult
import financing.FinancingOption
import financing.PatientInfo
import fr.galrelor.openapi.dialogue.model.CreateConsultationResponseDto
import fr.galrelor.openapi.dialogue.model.GetPatientOfferFinancingOptionsResponse
import fr.galrelor.openapi.identity.model.SubscriptionDto

class MapperRegistry {
    companion object {
        /**
         * Built once in the companion and shared by every caller.
         */
        val mapper = ModuleDefinition().invoke {
            // Any missing nested part leaves its field null instead of failing.
            add<CreateConsultationResponseDto, ConsultationResult, ConsultationResult.ConsultationResultMapper> {
                ConsultationResult(
                    conversationPublicId = conversationCreatedInfo?.dialogueRootId,
                    paymentIntentId = paymentIntentRequiresActionInfo?.id,
                    paymentIntentClientSecret = paymentIntentRequiresActionInfo?.data?.clientSecret,
                )
            }
            // Options with an invalid subscription fall into neither field. An empty or null list
            // yields null, and on equal contributions the earlier option wins.
            add<GetPatientOfferFinancingOptionsResponse, ConsultationDetails, ConsultationDetails.FinancingOptionsResultMapper>{
                ConsultationDetails(
                    dialogueRootId = id,
                    // Cheapest option covered by a valid subscription
                    consultationOffer = financingOptions
                        ?.filter { it.subscriptionInfo?.valid == true }
                        ?.minByOrNull { it.totalPatientContribution }
                        ?.let { FinancingOption.create(it) },
                    // Cheapest option without any subscription
                    payPerUseFinancingOption = financingOptions
                        ?.filter { it.subscriptionInfo == null }
                        ?.minByOrNull { it.totalPatientContribution }
                        ?.let { FinancingOption.create(it) },
                )
            }
            // A missing label or logo becomes an empty string instead of null, and the logo bytes
            // are decoded as UTF-8.
            add<SubscriptionDto, PatientInfo, PatientInfo.SubscriptionInfoMapper> {
                PatientInfo(
                    productName = productLabel ?: "",
                    productLogoXml = productLogoRawFile?.toString(Charsets.UTF_8) ?: "",
                    productActive = valid,
                )
            }
        }
    }
}
