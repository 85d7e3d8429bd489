package app.conditions

import app.semantics.SemanticsHelper
import app.semantics.SemanticsReceiver

// Kind 0 accepts an entry and does nothing; any other kind labels the progress indicator's semantics.
internal class SemanticsSetter(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast only checks the type; a non-ConditionEntry throws ClassCastException.
                value as ConditionEntry
            }
            else -> {
                val receiver = value as SemanticsReceiver
                SemanticsHelper.setLabel(receiver, "CircularProgressIndicator")
            }
        }
    }
}
