/*
 * Bundles a session store, an item cache and a user API as constructor properties.
 */
package app.identity

import api.UserApi
import app.sso.ItemCache
import app.session.SessionStore

class InsuranceRepository(
    val sessionStore: SessionStore,
    val itemCache: ItemCache,
    val userApi: UserApi,
) {
}
