/*
 * Koin definition that builds a DocumentUploadUseCase; both the kind argument and the call's
 * parameters are ignored.
 */
package app.di3

import api.IdentityDocumentApi
import app.identity.DocumentUploadUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a DocumentUploadUseCase over IdentityDocumentApi. ModuleSetup passes kind 1.
 */
class ScreenRenderer(kind: Int) : (Scope, ParametersHolder) -> DocumentUploadUseCase {
    /**
     * Takes the default, unqualified IdentityDocumentApi binding, and Koin throws if there is
     * none.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DocumentUploadUseCase =
        DocumentUploadUseCase(scope.get(IdentityDocumentApi::class, null))
}
