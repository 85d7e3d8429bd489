package app.countrypicker

/** A screen state's flag; withValue gives the state with the flag set (ConsultationsDefinitions kind 1). */
class StateValueHolder(val value: Boolean) {
    fun withValue(value: Boolean) = StateValueHolder(value)
}
