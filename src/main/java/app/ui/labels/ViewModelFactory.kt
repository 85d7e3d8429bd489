/*
 * Koin definition body that builds a SearchViewModel. It creates a fresh SearchState and a
 * PlacesSearcher backed by the scope's PlacesRepository, then builds SearchUiStates over the
 * searcher's state. As a result, the searcher and the UI states share one state object.
 */
package app.ui.labels

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.identity.PlacesRepository
import app.ui.resources.StringProviders

class ViewModelFactory : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val scopeBuilder = p1 as Scope
        val parameters = p2 as ParametersHolder
        val model = PlacesSearcher(
            SearchState(),
            scopeBuilder.get(PlacesRepository::class, null),
        )
        return SearchViewModel(
            model,
            SearchUiStates(
                model.state,
                scopeBuilder.get(StringProviders::class, null),
            ),
        )
    }
}
