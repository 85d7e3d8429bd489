package fr.galrelor.legacy.design

import kotlinx.coroutines.flow.FlowCollector

class StateCollector<T>(private val choice: BinaryChoice) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Every emitted value must be a BinaryChoice.Answer; any other type throws
    // ClassCastException.
    choice.render(value as BinaryChoice.Answer)
  }
}
