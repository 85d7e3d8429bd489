package partner.search.ui

import app.partner.InsuranceScreenViewModel
import fr.galrelor.presentation.partner.search.PartnerSearchFragment

internal class PartnerSelectRouteContent(
    private val fragment: PartnerSearchFragment
) : Function4<d0.n_2, U2.n_2, C0.i_2, Int, Unit> {
    override fun invoke(scope: d0.n_2, entry: U2.n_2, composer: C0.i_2, changed: Int) {
        composer.K(-2143578471)
        // search is created before the view model lookup because it is passed as the last argument
        // to gh.b_2.a.
        composer.K(5004770)
        val fragmentChanged = composer.k(fragment)
        var search = composer.f()
        val empty = C0.i_2.a_2.a
        if (fragmentChanged || search === empty) {
            search = SearchLaunchAction(fragment, 0)
            composer.C(search)
        }
        composer.B()
        composer.K(-1614864554)
        // Throws IllegalStateException when no ViewModelStoreOwner is in scope.
        val owner = P2.a_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = gh.a_2.a(owner)
        val currentKoinScope = Pg.d_2.b(composer)
        val resolved = gh.b_2.a(
            InsuranceScreenViewModel::class,
            owner.viewModelStore,
            extras,
            currentKoinScope,
            search as SearchLaunchAction
        )
        composer.B()
        val viewModel = resolved as InsuranceScreenViewModel
        // Each callback is remembered and only recreated when the fragment changes
        composer.K(5004770)
        val fragmentChanged1 = composer.k(fragment)
        var onNextClick = composer.f()
        // Each of the four callbacks is rebuilt only when k(fragment) is true or f() returned the
        // C0.i_2.a_2.a marker.
        if (fragmentChanged1 || onNextClick === empty) {
            onNextClick = PartnerSearchNavigateUp(fragment)
            composer.C(onNextClick)
        }
        composer.B()
        // Reassigned on every pass, even when the remembered instance is reused.
        viewModel.onNextClick = onNextClick as PartnerSearchNavigateUp
        composer.K(5004770)
        val fragmentChanged2 = composer.k(fragment)
        var onSelected = composer.f()
        if (fragmentChanged2 || onSelected === empty) {
            onSelected = FragmentResultCallback(fragment = fragment)
            composer.C(onSelected)
        }
        composer.B()
        viewModel.onSelected = onSelected as FragmentResultCallback
        composer.K(5004770)
        val fragmentChanged3 = composer.k(fragment)
        var onDismiss = composer.f()
        if (fragmentChanged3 || onDismiss === empty) {
            onDismiss = FragmentNavigateAction(fragment = fragment, 0)
            composer.C(onDismiss)
        }
        composer.B()
        viewModel.onDismiss = onDismiss as FragmentNavigateAction
        composer.K(5004770)
        val fragmentChanged4 = composer.k(fragment)
        var onSubmit = composer.f()
        if (fragmentChanged4 || onSubmit === empty) {
            onSubmit = LazyFragmentActions(fragment, 0)
            composer.C(onSubmit)
        }
        composer.B()
        viewModel.onSubmit = onSubmit as LazyFragmentActions
        // Pairs with K(-2143578471) at the top; K and B occur seven times each here.
        composer.B()
        // All four callbacks are set before RenderScreen is called.
        viewModel.RenderScreen(0, composer)
    }
}
