/*
 * Registers the insurance list view model in a Koin module, building each instance through
 * InsuranceViewModelFactory; ModuleHolder runs this once on a new module.
 */
package app.insurance.form

import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.qualifier._q
import kotlin.Unit

@OptIn(KoinInternalApi::class)
class DependencyModule : (Module) -> Unit {

    override fun invoke(module: Module) {
        // One factory object serves the definition, and it holds no fields, so every request still
        // gets a fresh view model.
        val factory = InsuranceViewModelFactory()
        // The list view model is created anew on each request, in the root scope.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    _q("_root_"),
                    InsuranceListViewModel::class,
                    null,
                    factory,
                    Kind.Factory,
                    emptyList(),
                )
            )
        )
    }
}
