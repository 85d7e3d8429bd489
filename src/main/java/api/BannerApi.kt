/*
 * Retrofit client that reads the banner list from the Banners endpoint.
 */
package api

import fr.galrelor.openapi.identity.model.ShortBannerDto
import retrofit2.Response
import retrofit2.http.GET

interface BannerApi {

    @GET("Banners")
    suspend fun getBanners(): Response<List<ShortBannerDto>>
}
