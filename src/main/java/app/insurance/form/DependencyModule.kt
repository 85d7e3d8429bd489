package app.insurance.form

import app.di6.RequestBinder
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import kotlin.Unit

class DependencyModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        // One factory serves every request. It holds no fields, and it is bound with no qualifier
        // or secondary types, so lookup is by InsuranceListViewModel alone.
        val factory = InsuranceViewModelFactory()
        // The list view model is created anew on each request, in the root scope.
        RequestBinder.bind(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                InsuranceListViewModel::class,
                null,
                factory,
                Kind.Factory,
                emptyList(),
            ),
            module,
        )
    }
}
