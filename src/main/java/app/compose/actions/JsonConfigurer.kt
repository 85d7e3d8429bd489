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
                // Sets the builder's c flag. Mode 0 only casts item to Int.
                builder.c = true
            }
        }
    }
}
