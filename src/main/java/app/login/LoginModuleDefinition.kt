package app.login

import app.di6.RequestBinder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class LoginModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        val factory = LoginViewModelFactory()
        val kind = Kind.Factory
        val clazz = LoginScreen::class
        val qualifier = ScopeRegistry.rootScopeQualifier
        // This is a Factory in the root scope with no qualifier, so each request builds a new
        // LoginScreen through LoginViewModelFactory.
        val definition = BeanDefinition(
            scopeQualifier = qualifier,
            primaryType = clazz,
            qualifier = null,
            definition = factory,
            kind = kind,
            secondaryTypes = emptyList()
        )
        RequestBinder.bind(definition, module)
    }
}
