package partner.search.ui

import fr.galrelor.presentation.partner.search.PartnerSearchFragment

internal class PartnerSearchRouteContent(
    private val fragment: PartnerSearchFragment
) : Function4<d0.n_2, U2.n_2, C0.i_2, Int, Unit> {
    override fun invoke(scope: d0.n_2, entry: U2.n_2, composer: C0.i_2, changed: Int) {
        composer.K(-285798601)
        composer.K(-1614864554)
        // Throws IllegalStateException when no ViewModelStoreOwner is in scope.
        val owner = P2.a_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = gh.a_2.a(owner)
        val currentKoinScope = Pg.d_2.b(composer)
        val resolved = gh.b_2.a(PartnerSearchViewModel::class, owner.viewModelStore, extras, currentKoinScope, null)
        composer.B()
        val viewModel = resolved as PartnerSearchViewModel
        // Each callback is remembered and only recreated when the fragment changes
        composer.K(5004770)
        val fragmentChanged = composer.k(fragment)
        var onDismiss = composer.f()
        val empty = C0.i_2.a_2.a
        // Rebuilt only when k(fragment) is true or f() returned the C0.i_2.a_2.a marker.
        if (fragmentChanged || onDismiss === empty) {
            onDismiss = ViewModelLaunchAction(fragment, 0)
            composer.C(onDismiss)
        }
        composer.B()
        // The field is reassigned on every pass, even when the stored instance is reused.
        viewModel.onDismiss = onDismiss as ViewModelLaunchAction
        composer.K(5004770)
        val fragmentChanged1 = composer.k(fragment)
        var onPartnerFound = composer.f()
        if (fragmentChanged1 || onPartnerFound === empty) {
            onPartnerFound = PartnerSelectionHandler(fragment = fragment)
            composer.C(onPartnerFound)
        }
        composer.B()
        viewModel.onPartnerFound = onPartnerFound as PartnerSelectionHandler
        composer.K(5004770)
        val fragmentChanged2 = composer.k(fragment)
        var onPartnerNotFound = composer.f()
        if (fragmentChanged2 || onPartnerNotFound === empty) {
            onPartnerNotFound = PartnerSearchCallbacks(fragment, 0)
            composer.C(onPartnerNotFound)
        }
        composer.B()
        viewModel.onPartnerNotFound = onPartnerNotFound as PartnerSearchCallbacks
        // Pairs with K(-285798601) at the top; every K here has one matching B.
        composer.B()
        // All three callbacks are set before screen is called.
        viewModel.screen(0, composer)
    }
}
