/*
 * Renders the gender step from the PaymentFormState held in formHolder: tapping an option writes
 * that gender into the form's category flow, which recomposes both the selection marks and the
 * Next button, and Next hands the chosen gender to onSelected. The host sets onBackClick and
 * onSelected; until then both do nothing.
 */
package app.payments.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import app.ui.components.Body
import app.ui.components.ButtonBar
import app.ui.components.SelectableText
import app.ui.components.TextButton
import designsystem.DSTopBar
import fr.galrelor.R
import fr.galrelor.openapi.identity.model.GendersDte
import icons.NavigationIcon
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The INS form's gender step (GenderScreen): the birth gender, one of two, chosen and handed on
 * with [onSelected]; Next waits for a choice.
 */
class PaymentScreenViewModel : ViewModel() {
    /**
     * Typed as Any, so renderScreen casts it back to PaymentFormState; any other value stored here
     * throws ClassCastException on the next recomposition.
     */
    val formHolder = MutableStateFlow<Any>(PaymentFormState())
    var onBackClick: () -> Unit = {}
    var onSelected: (GendersDte) -> Unit = {}

    @Composable
    fun renderScreen() {
        val form = formHolder.collectAsState().value as PaymentFormState
        val gender = form.category.collectAsState().value
        Column {
            DSTopBar(stringResource(R.string.identity_gender_label), NavigationIcon, true, form.progress.collectAsState().value) { onBackClick() }
            Body(Modifier.fillMaxWidth().weight(1f)) {
                SelectableText(stringResource(R.string.identity_gender_first_option), gender == GendersDte.FEMALE) { form.category.value = GendersDte.FEMALE }
                SelectableText(stringResource(R.string.identity_gender_second_option), gender == GendersDte.MALE) { form.category.value = GendersDte.MALE }
            }
            ButtonBar {
                // The form starts at UNKNOWN, so Next stays disabled until FEMALE or MALE is
                // tapped.
                TextButton(Modifier.fillMaxWidth(), enabled = gender != GendersDte.UNKNOWN, text = stringResource(R.string.insuredNameNext)) { onSelected(gender) }
            }
        }
    }
}
