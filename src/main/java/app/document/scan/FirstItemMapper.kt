/*
 * Two mappers chosen by kind. Kind 0 accepts a document and returns Unit. Any other kind returns
 * the first key of a list and throws NoSuchElementException on an empty list.
 */
package app.document.scan

import com.stripe.android.uicore.elements.IdentifierSpec as FieldKey
import fr.galrelor.presentation.document.Document
import kotlin.Unit

class FirstItemMapper(
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as Document
            }
            else -> {
                return (p1 as List<FieldKey>).first()
            }
        }
        return Unit
    }
}
