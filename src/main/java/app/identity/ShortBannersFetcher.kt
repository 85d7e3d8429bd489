/*
 * Fetches banners and returns their messages in order, skipping banners without a message; a null
 * list throws NullPointerException.
 */
package app.identity

import api.BannerApi
import app.network.errors.expectSuccess

class ShortBannersFetcher(
    private val bannersApi: BannerApi,
) {
    suspend fun fetchShortBanners(): List<String> {
        val shortBanners = bannersApi.getBanners().expectSuccess()!!
        return shortBanners.mapNotNull { it.message }
    }
}
