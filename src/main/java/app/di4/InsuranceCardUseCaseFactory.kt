/*
 * Creates an InsuranceCardUseCase backed by the InsuranceCardApi that the scope resolves with no
 * qualifier; parameters are unused, and a missing InsuranceCardApi definition makes resolution
 * fail.
 */
package app.di4

import app.dialogue.api.InsuranceCardApi
import app.identity.InsuranceCardUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class InsuranceCardUseCaseFactory : Function2<Scope, ParametersHolder, InsuranceCardUseCase> {
    override fun invoke(
        bindingContainerBuilder: Scope,
        parametersHolder: ParametersHolder,
    ): InsuranceCardUseCase =
        InsuranceCardUseCase(
            api = bindingContainerBuilder.get(InsuranceCardApi::class, null) as InsuranceCardApi,
        )
}
