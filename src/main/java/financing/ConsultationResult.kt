package financing

import fr.galrelor.openapi.dialogue.model.CreateConsultationResponseDto

/**
 * The back end's answer to a created consultation: the conversation opened, or the payment intent
 * that still needs the patient's action (its client secret goes to the payment launcher).
 */
class ConsultationResult(
    val conversationPublicId: Int?,
    val paymentIntentId: String?,
    val paymentIntentClientSecret: String?,
) {
    companion object {
        /** Any missing nested part leaves its field null instead of failing. */
        fun from(dto: CreateConsultationResponseDto) = ConsultationResult(
            conversationPublicId = dto.conversationCreatedInfo?.dialogueRootId,
            paymentIntentId = dto.paymentIntentRequiresActionInfo?.id,
            paymentIntentClientSecret = dto.paymentIntentRequiresActionInfo?.data?.clientSecret,
        )
    }
}
