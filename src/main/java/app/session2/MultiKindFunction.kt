/*
 * A single two-argument function object whose behaviour is chosen by kind. For kind 0 it calls the
 * view model's RequestPermissions composable with the Composer passed as the first argument. For
 * any other kind it compares two ItemModels so that the one whose key matches the target sorts
 * first.
 */
package app.session2

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import app.items.ItemModel

internal class MultiKindFunction(private val kind: Int, private val target: Any) :
    (Any?, Any?) -> Any? {
    constructor(viewModel: VisioViewModel, marker: Int) : this(0, viewModel)
    constructor(item: ItemModel): this(1, item)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // The casts throw ClassCastException if the arguments are of the wrong types; this
            // branch returns Unit.
            val composer = p1 as Composer
            (target as VisioViewModel).RequestPermissions(composer, updateChangedFlags(1)).let { Unit }
        }

        // Comparator that puts the target item first
        else -> run {
            val left = p1 as ItemModel
            val right = p2 as ItemModel
            val selected = target as ItemModel
            // With a target key of B, comparing (B, A) gives -1 and (A, B) gives 1. Two items that
            // both differ from B give 0. The left check runs first, so comparing (B, B) gives -1.
            if (left.key == selected.key) {
                -1
            } else if (right.key == selected.key) {
                1
            } else {
                0
            }
        }
    }
}
