/*
 * Returns the stored offset for any density, so it never scales with screen density.
 */
package app.ui.components

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetLambda(val offset: IntOffset) : (Density) -> IntOffset {
override fun invoke(p1: Density): IntOffset = offset
}
