package checkout

import fr.galrelor.openapi.dialogue.model.CreateConsultationResponseDto

/** Turns the back end's answer to a created consultation into the checkout's result (FactoryDefinition hands the mapper). */
class ConsultationResponseMapping(
    private val mapper: (CreateConsultationResponseDto) -> Any?,
) : (CreateConsultationResponseDto) -> Any? {
    override fun invoke(response: CreateConsultationResponseDto): Any? = mapper(response)
}
