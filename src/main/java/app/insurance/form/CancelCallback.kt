package app.insurance.form

import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel

/** Choosing the exit from C2S (PictureBottomSheetState.onExitC2SClick, given by InsuranceListViewModel). */
class CancelCallback(private val owner: InsuranceListViewModel) : () -> Unit {
    override fun invoke() {
        owner.viewModel.viewModel.formValue.value = InsuranceListStore.FormValue.ExitC2S
    }
}
