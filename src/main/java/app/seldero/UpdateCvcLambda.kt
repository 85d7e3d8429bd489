/*
 * Each instance captures one cvc string, and running it sends OtpEvent.UpdateCvc carrying that
 * value to viewModel.b.h.
 */
package app.seldero

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.k
import kotlinx.coroutines.CoroutineScope

class UpdateCvcLambda(
  private val viewModel: k,
  private val cvc: String
) : suspend CoroutineScope.() -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.b.h(OtpEvent.UpdateCvc(cvc))
  }
}
