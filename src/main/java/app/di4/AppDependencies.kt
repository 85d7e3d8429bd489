package app.di4

import android.content.Context
import app.dialogue.api.DialogueRootsApi
import biometry.BiometryManager
import network.PrimaryApiClient

/**
 * Definition factory; [variant] selects which definition is built.
 */
class AppDependencies(val variant: Int) : Function2<ch.a_2, Yg.a_2, Any> {

    /**
     * Variant 0 builds a BiometryManager around a Helper on the Context; every other value builds
     * the DialogueRootsApi service.
     */
    override fun invoke(scope: ch.a_2, parameters: Yg.a_2): Any {
        return when (variant) {
            0 -> {
                val context = scope.a<Context>(Context::class, null)
                BiometryManager(BiometryManager.Helper(context))
            }
            else -> scope.a<PrimaryApiClient>(PrimaryApiClient::class, null)
                .createService(DialogueRootsApi::class.java)
        }
    }
}
