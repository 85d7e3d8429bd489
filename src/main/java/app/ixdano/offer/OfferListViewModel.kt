/*
 * Bundles the state holder, offer fetcher, logger, prerequisites checker and insurance step state
 * that the offer collectors and handlers read.
 */
package app.ixdano.offer

import kotlinx.coroutines.Job
import app.consultation.insurance.InsuranceStepState
import app.logging.EventLogger

class OfferListViewModel(
    val stateHolder: OfferListStateHolder,
    val useCase: OfferFetcher,
    val tracker: EventLogger,
    val prerequisitesChecker: ConversationPrerequisitesChecker,
    val consultationDraft: InsuranceStepState
) {
    /**
     * DelayedStateResetLambda sets this field and cancels any earlier job before replacing it.
     */
    var loadJob: Job? = null
}
