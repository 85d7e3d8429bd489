package app.state

/** A value that starts as [defaultValue]'s and is loaded again through [load]. */
class ValueHolder<A, B>(val defaultValue: Function0<*>, val load: Function1<*, *>)
