package partner.search.ui

import fr.galrelor.presentation.partner.search.PartnerSearchFragment

internal class PartnerSearchNavContent(
    val fragment: PartnerSearchFragment
) : Function4<d0.n_2, U2.n_2, C0.i_2, Int, Unit> {
    /**
     * Ignores scope, entry and changed, and calls fragment.SearchScreen with 0.
     */
    override fun invoke(scope: d0.n_2, entry: U2.n_2, composer: C0.i_2, changed: Int) {
        fragment.SearchScreen(0, composer)
    }
}
