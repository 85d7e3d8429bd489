/*
 * Holds the search text, a loading flag, the results and two navigation requests. Each one is
 * delegated to ObservableResultProperty, so any write reports the whole state to onResultListener.
 */
package partner.search.ui

import app.api.dto.PersonNameDto

internal class PartnerSearchState {
    /**
     * While this is null, writes are not reported, and setting it later does not replay the
     * current values.
     */
    var onResultListener: ((PartnerSearchState) -> Unit)? = null

    var search by ObservableResultProperty("", this)
    var loading by ObservableResultProperty(false, this)
    var result by ObservableResultProperty(emptyList<PersonNameDto>(), this)
    var navigateToPartnerNotFound by ObservableResultProperty(false, this)
    var navigateToPartnerFound by ObservableResultProperty<PersonNameDto?>(null, this)
}
