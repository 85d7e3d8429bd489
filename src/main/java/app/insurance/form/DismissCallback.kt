package app.insurance.form

import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel

/** The top bar's navigation: the list leaves by its first action, back (PictureBottomSheetState.onNavigationClick, given by InsuranceListViewModel). */
class DismissCallback(private val owner: InsuranceListViewModel) : () -> Unit {
    override fun invoke() {
        owner.viewModel.viewModel.state.value = InsuranceListStore.InsuranceState.ExemptState
    }
}
