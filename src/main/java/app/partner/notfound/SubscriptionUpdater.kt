/*
 * Applies each received subscription to the screen state: a missing label becomes empty text, the
 * logo bytes are stored, then Success is passed to updateState.
 */
package app.partner.notfound

import fr.galrelor.openapi.identity.model.SubscriptionDto
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionUpdater(
    private val owner: NotFoundDependencies
): FlowCollector<SubscriptionDto> {
    override suspend fun emit(value: SubscriptionDto) {
        owner.state.partnerName = value.productLabel.orEmpty()
        owner.state.logo = value.productLogoRawFile
        owner.state.updateState(PartnerNotFoundData.StateKind.Success)
    }
}
