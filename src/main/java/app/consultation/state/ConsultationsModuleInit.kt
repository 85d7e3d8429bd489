/*
 * Registers ConsultationsScreen as a Koin factory, so each request builds a new screen through
 * ConsultationsDefinitions kind 0.
 */
package app.consultation.state

import org.koin.core.definition.Definition
import org.koin.core.module.Module

class ConsultationsModuleInit : (Module) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module): Unit {
        module.factory<ConsultationsScreen>(definition = ConsultationsDefinitions(0) as Definition<ConsultationsScreen>)
    }
}
