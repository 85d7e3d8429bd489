package app.di3

import consultation.ConsultationDependencies
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the ConsultationDependencies that the consultation view models receive. ModuleSetup passes kind 1.
 */
class ConsultationDependenciesDefinition(kind: Int) : (Scope, ParametersHolder) -> ConsultationDependencies {
    override fun invoke(scope: Scope, params: ParametersHolder): ConsultationDependencies =
        ConsultationDependencies()
}
