package app.consultation.state

import app.di6.RequestBinder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class ConsultationsModuleInit : (Module) -> Unit {
    override fun invoke(module: Module): Unit {
        // A factory in the root scope with no qualifier, so each request builds a new
        // ConsultationScreen through definitions kind 0.
        val blueprint = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ConsultationsScreen::class,
            null,
            ConsultationsDefinitions(0),
            Kind.Factory,
            emptyList()
        )
        RequestBinder.bind(blueprint, module)
    }
}
