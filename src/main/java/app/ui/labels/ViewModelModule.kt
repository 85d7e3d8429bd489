package app.ui.labels

import org.koin.core.definition.Kind
import org.koin.core.module.Module
import app.di6.RequestBinder

class ViewModelModule : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val moduleBuilder = p1 as Module
        val factory = ViewModelFactory()
        val kind = Kind.Factory
        val secondaryTypes = emptyList<Any>()
        val primaryType = SearchViewModel::class
        val scopeQualifier = ah.c_2.e
        // Registers SearchViewModel as a Factory-kind bean under scopeQualifier, built by
        // ViewModelFactory, with no secondary types.
        RequestBinder.bind(
            Tg.b_2(scopeQualifier, primaryType, null, factory, kind, secondaryTypes),
            moduleBuilder,
        )
        return Unit
    }
}
