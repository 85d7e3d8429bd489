/*
 * Extension helpers on ItemState. One decides whether an active item is reused for a given
 * initialization mode, and the other reads a cached flag from the item's extra params.
 */
package app.scoping

import app.injection.OtpScreenHolder
import app.params.ExtraParams
import app.state.ItemState

internal fun ItemState.Active.shouldReuse(
    initializationMode: OtpScreenHolder.InitializationMode
): Boolean {
    val hasReuseRequest = reuseMode() == ItemState.ReuseMode.RequestReuse
    // Forced always reuses, and Default reuses only on a RequestReuse. Restored also reuses when
    // its source configuration holds a pending result.
    return when (initializationMode) {
        is OtpScreenHolder.InitializationMode.Default -> hasReuseRequest
        is OtpScreenHolder.InitializationMode.Forced -> true
        is OtpScreenHolder.InitializationMode.Restored -> {
            val hasPending = initializationMode.source.configuration.pendingResult() != null
            hasPending || hasReuseRequest
        }
    }
}

/**
 * Returns null unless the state is Fetched or Stored and its extraParams has the matching type.
 */
internal fun ItemState.getCachedValue(): Boolean? {
    if (this is ItemState.Active.Fetched) {
        return (this.extraParams as? ExtraParams.Fetched)?.cachedValue
    }
    if (this is ItemState.Active.Stored) {
        return (this.extraParams as? ExtraParams.Stored)?.cachedValue
    }
    return null
}
