package app.di4

import app.dialogue.api.InsuranceCardApi
import app.identity.InsuranceCardUseCase
import app.koin.ScopeBuilder
import app.parameters.FactoryParameters

/**
 * Each call resolves InsuranceCardApi from the scope and returns a new use case. Call-site
 * parameters are ignored.
 */
class InsuranceCardUseCaseFactory : Function2<ScopeBuilder, FactoryParameters, InsuranceCardUseCase> {
    override fun invoke(
        bindingContainerBuilder: ScopeBuilder,
        parametersHolder: FactoryParameters,
    ): InsuranceCardUseCase =
        InsuranceCardUseCase(
            insuranceCardApi = bindingContainerBuilder.get(InsuranceCardApi::class, null) as InsuranceCardApi,
        )
}
