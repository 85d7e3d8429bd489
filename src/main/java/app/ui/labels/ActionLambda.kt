/*
 * Dispatches on kind, with each branch casting target and argument to its own types and returning
 * Unit. Kind 0 writes the string into the search query state. Kind 1 builds a request for the
 * SetupIntentRefresh event and hands it to a2.g.a. Any other kind stores the elapsed milliseconds
 * as a TimeValue in a MutableState.
 */
package app.ui.labels

import app.time.ElapsedTime
import app.time.TimeValue
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.PaymentAnalyticsRequestFactory
import com.stripe.android.networking.a_2
import androidx.compose.runtime.MutableState
import kotlin.Result

class ActionLambda(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Only 0 and 1 are matched. Every other value, negatives included, takes the elapsed-time
        // branch, so a wrong kind fails with a ClassCastException.
        when (this.kind) {
            0 -> {
                (this.target as SearchViewModel).model.state.query.value = p1 as String
                return Unit
            }

            1 -> {
                val a2 = this.target as a_2
                val result = p1 as Result<*>
                val request = PaymentAnalyticsRequestFactory.c(
                    a2.j,
                    PaymentAnalyticsEvent.SetupIntentRefresh,
                    null,
                    null,
                    null,
                    null,
                    62,
                )
                a2.g.a(request)
                return Unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val mutableState = this.target as MutableState<TimeValue>
                mutableState.value = TimeValue((p1 as ElapsedTime).millis())
                return Unit
            }
        }
    }
}
