/*
 * Maps a value according to the index given at construction. Index 0 only checks that the value is
 * a supported attachment and returns Unit. Any other index turns a list of field elements into a
 * DerivedState over the flattened combination of their value flows.
 */
package consultation.form

import app.countrypicker.ElementsMapper
import app.countrypicker.FieldElement
import app.state.DerivedState
import app.state.FlowUtils
import fr.galrelor.presentation.attachment.Attachment
import kotlinx.coroutines.flow.combine

class FieldElementsMapper(private val index: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {

        when (index) {
            0 -> {

                // A value of any other type makes this cast throw ClassCastException.
                obj as Attachment.Supported

                return Unit
            }
            else -> {

                val l = obj as List<FieldElement>
                val flows = l.map { it.fieldValue() }
                // An empty list has nothing to combine, so it emits the flattened empty list once
                val combined = if (flows.isEmpty()) {
                    FlowUtils.flowOrNull(emptyList<List<Any?>>().toList().flatten())
                } else {
                    combine(flows) { it.toList().flatten() }
                }
                return DerivedState(combined, ElementsMapper(flows))
            }
        }
    }
}
