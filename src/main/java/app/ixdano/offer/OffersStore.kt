/*
 * Holds one StateFlow for each view of a shared offers state, all derived from the same holder's
 * stateFlow and started eagerly in the given scope, so values stay current even with no
 * subscriber.
 */
package app.ixdano.offer

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class OffersStore(
    repositoryConfig: CoroutineScope,
    val context: Context,
    appDependencies: OfferListStateHolder
) {

    /**
     * Starts as null until the first result arrives.
     */
    val offersSource = OffersFlow(
        OfferListFlow(appDependencies.stateFlow),
        this
    ).stateIn(
        repositoryConfig,
        SharingStarted.Eagerly,
        null
    )

    val activeFlow = SuccessFlow(appDependencies.stateFlow).stateIn(
        repositoryConfig,
        SharingStarted.Eagerly,
        false
    )

    val emptyFlow = ErrorFlow(appDependencies.stateFlow).stateIn(
        repositoryConfig,
        SharingStarted.Eagerly,
        false
    )

    val messageFlow = MessageFlow(appDependencies.stateFlow, this).stateIn(
        repositoryConfig,
        SharingStarted.Eagerly,
        null
    )

    val retryFlow = RetryFlow(appDependencies.stateFlow).stateIn(
        repositoryConfig,
        SharingStarted.Eagerly,
        false
    )

    val offlineFlow = OfflineFlow(appDependencies.stateFlow).stateIn(
        repositoryConfig,
        SharingStarted.Eagerly,
        false
    )

    val blockedFlow = BlockedFlow(appDependencies.stateFlow).stateIn(
        repositoryConfig,
        SharingStarted.Eagerly,
        false
    )
}
