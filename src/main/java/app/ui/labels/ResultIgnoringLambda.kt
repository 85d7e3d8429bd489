/*
 * Casts its argument to an InsDocument for kind 0, or to a Result for any other kind, and returns
 * Unit either way.
 */
package app.ui.labels

import app.ins.InsDocument
import kotlin.Result

class ResultIgnoringLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val document = p1 as InsDocument
                return Unit
            }

            else -> {
                val result = p1 as Result<*>
                return Unit
            }
        }
    }
}
