/*
 * Composable that turns each number into an Int, resolves it through StringResources and joins the
 * results with ", ".
 */
package familymember.compose

import androidx.compose.runtime.Composable
import app.resources.StringResources

class JoinedLabelComposable(
    private val items: ArrayList<Number>,
) {
    @Composable
    operator fun invoke(): String {
        var mapped = items.map { StringResources.resolve(it.toInt()) }
        return mapped.joinToString()
    }
}
