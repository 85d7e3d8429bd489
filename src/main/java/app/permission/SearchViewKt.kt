package app.permission

import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.flow.MutableStateFlow

/** Pushes each change of the search view's text to [filter]; a submit is left to the view. */
class SearchQueryListener(private val filter: MutableStateFlow<String>) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        filter.value = newText.orEmpty()
        return true
    }
}

/** Shows [filter]'s text in the search view, so a restored query comes back into the field. */
suspend fun SearchView.bindSearchFilter(filter: MutableStateFlow<String>) {
    filter.collect { if (query.toString() != it) setQuery(it, false) }
}
