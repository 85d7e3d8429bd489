/*
 * Validates each raw height text from a state flow into Empty, into Invalid with an error string
 * resource, or into Valid holding the text unchanged.
 */
package app.addfamilymember.wiring

import app.permission.FormResult
import fr.galrelor.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import fr.galrelor.presentation.addfamilymember.AddFamilyMemberUseCase

class HeightStateFlow(
    private val source: MutableStateFlow<String>,
    private val presenter: AddFamilyMemberUseCase
) : Flow<FormResult> {

    override suspend fun collect(collector: FlowCollector<FormResult>) {
        source.collect(object : FlowCollector<String> {

            // Only integer text passes toIntOrNull, so "1.5" or " 170" is Invalid. A null or false
            // range check both fail the != true test, so "250" is Valid while "0" and "251" are
            // not.
            override suspend fun emit(value: String) {
                // Accepted heights range from 1 to 250
                val formResult = if (value.isBlank()) {
                    FormResult.Empty
                } else if (value.toIntOrNull()?.let { it >= 1 && it < 251 } != true) {
                    FormResult.Invalid(listOf(R.string.addfamilymember_add_family_member_height_error))
                } else {
                    FormResult.Valid(value)
                }
                collector.emit(formResult)
            }
        })
    }
}
