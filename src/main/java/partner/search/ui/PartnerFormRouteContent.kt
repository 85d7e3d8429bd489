package partner.search.ui

import app.partner.form.PartnerFormViewModel
import fr.galrelor.presentation.partner.search.PartnerSearchFragment

internal class PartnerFormRouteContent(
    private val fragment: PartnerSearchFragment
) : Function4<d0.n_2, U2.n_2, C0.i_2, Int, Unit> {
    override fun invoke(scope: d0.n_2, entry: U2.n_2, composer: C0.i_2, changed: Int) {
        composer.K(1318870287)
        // insuredName is built first because the view model lookup takes it as its last argument.
        composer.K(5004770)
        val fragmentChanged = composer.k(fragment)
        var insuredName = composer.f()
        val empty = C0.i_2.a_2.a
        if (fragmentChanged || insuredName === empty) {
            insuredName = InsuredNameBackAction(fragment, 0)
            composer.C(insuredName)
        }
        composer.B()
        composer.K(-1614864554)
        // Throws IllegalStateException when no ViewModelStoreOwner is in scope.
        val owner = P2.a_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = gh.a_2.a(owner)
        val currentKoinScope = Pg.d_2.b(composer)
        val resolved = gh.b_2.a(
            PartnerFormViewModel::class,
            owner.viewModelStore,
            extras,
            currentKoinScope,
            insuredName as InsuredNameBackAction
        )
        composer.B()
        val viewModel = resolved as PartnerFormViewModel
        // Each callback is remembered and only recreated when the fragment changes
        composer.K(5004770)
        val fragmentChanged1 = composer.k(fragment)
        var onBack = composer.f()
        // Rebuilt only when k(fragment) is true or f() returned the C0.i_2.a_2.a marker, and the
        // same holds for onDismiss.
        if (fragmentChanged1 || onBack === empty) {
            onBack = SearchFragmentPopAction(fragment)
            composer.C(onBack)
        }
        composer.B()
        // Reassigned on every pass, even when the remembered instance is reused.
        viewModel.onBack = onBack as SearchFragmentPopAction
        composer.K(5004770)
        val fragmentChanged2 = composer.k(fragment)
        var onDismiss = composer.f()
        if (fragmentChanged2 || onDismiss === empty) {
            onDismiss = SearchFragmentDismissAction(fragment)
            composer.C(onDismiss)
        }
        composer.B()
        viewModel.onDismiss = onDismiss as SearchFragmentDismissAction
        // Pairs with K(1318870287); K and B occur five times each here.
        composer.B()
        viewModel.Content(0, composer)
    }
}
