/*
 * Registers LoginScreen in a Koin module as a factory definition, so each resolution builds a new
 * screen through LoginViewModelFactory.
 */
package app.login

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.qualifier.StringQualifier

class LoginModuleDefinition : (Module) -> Unit {
    @OptIn(KoinInternalApi::class)
    override fun invoke(module: Module) {
        val factory = LoginViewModelFactory()
        val kind = Kind.Factory
        val clazz = LoginScreen::class
        // The root scope qualifier puts the definition in the root scope. Because it has a null
        // qualifier and no secondary types, it resolves only by the LoginScreen type.
        val qualifier = StringQualifier("_root_")
        val definition = BeanDefinition(
            scopeQualifier = qualifier,
            primaryType = clazz,
            qualifier = null,
            definition = factory,
            kind = kind,
            secondaryTypes = emptyList()
        )
        module.indexPrimaryType(FactoryInstanceFactory(definition))
    }
}
