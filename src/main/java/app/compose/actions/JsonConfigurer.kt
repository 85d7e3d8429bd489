package app.compose.actions

import kotlinx.serialization.json.JsonBuilder

class JsonConfigurer(
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (mode) {
            0 -> {
                item as Int
            }
            else -> {
                val builder = item as JsonBuilder
                // Unknown keys are ignored when decoding. Mode 0 only casts item to Int.
                builder.ignoreUnknownKeys = true
            }
        }
    }
}
