/*
 * Shared state flows; both must be assigned before first read.
 */
package app.conditions

import kotlinx.coroutines.flow.MutableStateFlow

class TermsState {
    lateinit var terms: MutableStateFlow<List<SubscriptionItem>?>
    lateinit var resources: MutableStateFlow<SubscriptionRef?>
}
