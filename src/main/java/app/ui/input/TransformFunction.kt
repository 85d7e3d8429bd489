package app.ui.input

/** Computes one value from the five latest values of the combined flows. */
fun interface TransformFunction {
    fun transform(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any?
}
