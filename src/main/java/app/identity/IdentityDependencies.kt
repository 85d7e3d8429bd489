package app.identity

import api.UserApi
import app.session.SessionStore
import app.sso.ItemCache

/**
 * What the account-closing session work needs: the stored session, the token endpoint and the
 * user service.
 */
class IdentityDependencies(
    val sessionStore: SessionStore,
    val preferences: ItemCache,
    val remote: UserApi,
)
