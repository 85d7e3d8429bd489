package forms

import app.compose.CounterHolder

/** kind 1: a relation chosen (its index) on the relation step. */
class FormHost(private val target: Any, private val kind: Int) : (Int) -> Unit {
    override fun invoke(index: Int) {
        when (kind) {
            else -> (target as CounterHolder).memberState.value = index
        }
    }
}
