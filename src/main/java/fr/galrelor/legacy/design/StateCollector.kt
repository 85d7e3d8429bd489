package fr.galrelor.legacy.design

import kotlinx.coroutines.flow.FlowCollector

class StateCollector<T>(private val choice: BinaryChoice) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Every emitted value must be a BinaryChoice.ViewState; any other type throws
    // ClassCastException.
    BinaryChoice.render(choice, value = value as BinaryChoice.ViewState)
  }
}
