/*
 * Wraps an upstream string flow so that each value it emits triggers one insurance card fetch, and
 * the fetched DTO is emitted downstream. Each collect of the wrapper starts collecting the
 * upstream through a private collector. That collector calls the owner's card use case with the
 * fixed card id and the identity mapper.
 */
package app.consultation.insurance

import fr.galrelor.openapi.dialogue.model.InsuranceCardDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InsuranceCardFetcher(
    private val flow: Flow<String>,
    private val owner: InsuranceViewModel,
    private val cardId: String,
) : Flow<InsuranceCardDto> {

    override suspend fun collect(collector: FlowCollector<InsuranceCardDto>) {
        flow.collect(InsuranceCardCollector(collector, owner, cardId))
    }

    private class InsuranceCardCollector(
        private val collector: FlowCollector<InsuranceCardDto>,
        private val owner: InsuranceViewModel,
        private val cardId: String,
    ) : FlowCollector<String> {
        // The upstream value only triggers a reload; the card is always fetched by the fixed id.
        override suspend fun emit(value: String) {
            // This runs inside the upstream's emit, so the next upstream value waits until this
            // fetch and the downstream emit return.
            val card = owner.insuranceCardUseCase.getInsuranceCard(
                cardId,
                IdentityMapper,
            )
            collector.emit(card)
        }
    }
}
