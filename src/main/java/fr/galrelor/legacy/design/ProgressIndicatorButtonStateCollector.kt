/*
 * Pushes each state a flow emits onto a ProgressIndicatorButton by calling setState in emission
 * order; collectStates suspends until the flow completes or is cancelled, so it belongs in a
 * coroutine scoped to the button's lifetime.
 */
package fr.galrelor.legacy.design

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgressIndicatorButtonStateCollector(
  private val stateFlow: Flow<ProgressIndicatorButton.State>,
  private val button: ProgressIndicatorButton,
) {

  suspend fun collectStates() {
    stateFlow.collect(ButtonStateSetter(button))
  }

  private class ButtonStateSetter(private val button: ProgressIndicatorButton) :
    FlowCollector<ProgressIndicatorButton.State> {
    override suspend fun emit(value: ProgressIndicatorButton.State) {
      button.setState(value)
    }
  }
}
