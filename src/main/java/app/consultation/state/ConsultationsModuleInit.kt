package app.consultation.state

import org.koin.core.module.Module

class ConsultationsModuleInit : (Module) -> Unit {
    override fun invoke(module: Module): Unit {
        // A factory in the root scope with no qualifier, so each request builds a new
        // ConsultationScreen through definitions kind 0.
        module.factory { ConsultationsDefinitions(0).invoke(this, it) as ConsultationsScreen }
    }
}
