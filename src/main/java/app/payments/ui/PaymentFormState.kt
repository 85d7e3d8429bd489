package app.payments.ui

import fr.galrelor.openapi.identity.model.GendersDte
import kotlinx.coroutines.flow.MutableStateFlow

/** The gender step's form (PaymentScreenViewModel, GenderScreen): the gender chosen and the step's progress. */
class PaymentFormState {
    val category = MutableStateFlow(GendersDte.UNKNOWN)
    val isChecked = MutableStateFlow(false)
    val progress = MutableStateFlow(0f)
}
