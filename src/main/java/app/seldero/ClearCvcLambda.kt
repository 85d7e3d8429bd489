/*
 * Packs one suspend step, sending OtpEvent.ClearCvc to viewModel.b.h, into an object that runs as
 * a coroutine block.
 */
package app.seldero

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.k
import kotlinx.coroutines.CoroutineScope

class ClearCvcLambda(private val viewModel: k) : suspend CoroutineScope.() -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.b.h(OtpEvent.ClearCvc)
  }
}
