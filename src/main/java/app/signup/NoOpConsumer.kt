/*
 * Casts its argument to String for kind 0, otherwise Document, then discards it.
 */
package app.signup

import fr.galrelor.presentation.document.Document

class NoOpConsumer(val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> p1 as String
            else -> p1 as Document
        }
    }
}
