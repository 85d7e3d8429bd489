package app.di4

import api.NhiApi
import app.identity.NhiRepository
import fr.galrelor.presentation.MDApplication
import auth.AuthorityApi
import network.TertiaryApiClient

/**
 * kind 0 builds an NhiRepository. Any other kind creates AuthorityApi from the TertiaryApiClient,
 * not the SecondaryApiClient used by the other definitions here.
 */
class ContactDefinition(private val kind: Int) : (ch.a_2, Yg.a_2) -> Any {
    override fun invoke(scope: ch.a_2, params: Yg.a_2): Any = when (kind) {
        0 -> {
            val defaultFlags = MDApplication.DEFAULT_FLAGS
            NhiRepository(scope.a(NhiApi::class, null))
        }
        else -> (scope.a(
            TertiaryApiClient::class,
            null
        ) as network.TertiaryApiClient).createService(AuthorityApi::class.java)
    }
}
