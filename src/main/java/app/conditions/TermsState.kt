package app.conditions

import Jf.n0_2

class TermsState {
    /**
     * Both holders must be assigned before use; reading an unassigned lateinit property throws.
     */
    lateinit var terms: n0_2<List<SubscriptionItem>?>
    lateinit var resources: n0_2<SubscriptionRef?>
}
