/*
 * Validates each raw weight text from a state flow into Empty, into Invalid with its error string
 * resource, or into Valid keeping the text as typed.
 */
package app.addfamilymember.wiring

import app.permission.FormResult
import fr.galrelor.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberUseCase

class WeightStateFlow(
    private val source: MutableStateFlow<String>,
    private val presenter: AddFamilyMemberUseCase
) : Flow<FormResult> {

    override suspend fun collect(collector: FlowCollector<FormResult>) {
        source.collect(object : FlowCollector<String> {

            override suspend fun emit(value: String) {
                // Accepted weights lie strictly between 0 and 501
                val formResult = if (value.isBlank()) FormResult.Empty
                else if (value.toDoubleOrNull()?.let { it > 0.0 && it < 501.0 } != true) FormResult.Invalid(
                    listOf(R.string.process_form_weight_error)
                ) else FormResult.Valid(value)
                collector.emit(formResult)
            }
        })
    }
}
