/*
 * Fetches the resources of one product terms entry in one language; the UUID and the language code
 * are both path segments, and the code is percent-encoded as given.
 */
package api

import fr.galrelor.openapi.identity.model.ProductTermsResourcesDto
import java.util.UUID
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ProductTermsApi {

    @GET("ProductTerms/{idProductTerms}/Resources/Language/{codeLanguage}")
    suspend fun getProductTermsResources(
        @Path("idProductTerms") idProductTerms: UUID,
        @Path("codeLanguage") codeLanguage: String
    ): Response<ProductTermsResourcesDto>
}
