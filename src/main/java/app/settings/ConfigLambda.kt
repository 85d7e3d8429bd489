/*
 * With labelRes 0 it only casts the argument to String; otherwise it sets ignoreUnknownKeys on a
 * kotlinx JsonBuilder.
 */
package app.settings

import kotlinx.serialization.json.JsonBuilder

class ConfigLambda(val labelRes: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.labelRes) {
            0 -> p1 as String
            else -> {
                p1 as JsonBuilder
                p1.ignoreUnknownKeys = true
            }
        }
    }
}
