/*
 * Holds a sheet state as a coroutine effect block whose invoke returns Unit at once without
 * reading it.
 */
package app.ui.compose

import kotlinx.coroutines.CoroutineScope
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState

internal class StateResetLambda(
    private val state: StripeBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
