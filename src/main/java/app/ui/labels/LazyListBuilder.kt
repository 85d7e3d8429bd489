/*
 * Handed a lazy list scope, it passes the item count, an IndexedItemLookup over the same list and
 * a composable wrapping ResultItemContent to the scope's a method. An empty list passes a count of
 * 0.
 */
package app.ui.labels

import androidx.compose.runtime.internal.composableLambdaInstance

class LazyListBuilder(private val items: List<Any?>, private val viewModel: SearchViewModel) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val lazyScope = p1 as n0.F_2
        val itemCount = this.items.size
        lazyScope.a(
            itemCount,
            null,
            SearchViewModel.IndexedItemLookup(
                SearchViewModel.NullSelector.NULL_SELECTOR,
                this.items,
            ),
            composableLambdaInstance(
                -632812321,
                true,
                SearchViewModel.ResultItemContent(this.items, this.viewModel),
            ),
        )
        return Unit
    }
}
