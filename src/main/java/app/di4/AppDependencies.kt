/*
 * Resolves one of two dependencies by variant: 0 builds a BiometryManager around a Helper made
 * from the scope's Context, and any other value creates a DialogueRootsApi service from the
 * PrimaryApiClient.
 */
package app.di4

import android.content.Context
import app.dialogue.api.DialogueRootsApi
import app.biometry.BiometryManager
import network.PrimaryApiClient
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Definition factory; [variant] selects which definition is built.
 */
class AppDependencies(val variant: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (variant) {
            0 -> {
                // A null qualifier asks for the unqualified Context definition.
                val context = scope.get<Context>(Context::class, null)
                BiometryManager(BiometryManager.Helper(context))
            }
            else -> scope.get<PrimaryApiClient>(PrimaryApiClient::class, null)
                .createService(DialogueRootsApi::class.java)
        }
    }
}
