package app.ui.labels

import org.koin.core.module.Module

class ViewModelModule : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val moduleBuilder = p1 as Module
        // Registers SearchViewModel as a Factory-kind bean in the root scope, built by
        // ViewModelFactory, with no secondary types.
        moduleBuilder.factory<SearchViewModel> { parameters -> ViewModelFactory()(this, parameters) as SearchViewModel }
        return Unit
    }
}
