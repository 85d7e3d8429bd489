package app.ui.labels

class SearchCollector(private val searcher: PlacesSearcher) : Jf.g_2<Any?> {
    override suspend fun h(value: Any?) {
        // Casts each value to String and runs a full search for it.
        searcher.search(value as String)
    }
}
