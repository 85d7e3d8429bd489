package app.network.errors

import fr.galrelor.network.dto.ApiError
import fr.galrelor.network.dto.MDError
import netcore.ClientDefaults
import retrofit2.Response

/**
 * Turns a Retrofit response into its body, or throws ApiErrorException for an HTTP error. The
 * exception's message is what the screens compare: "Unauthorized" for a 401 (the token refresh
 * already failed), else the first error code of the MDError body ("UserCodeNotFound",
 * "OTP_INVALID", ...), else "HTTP <code>".
 */
object ApiErrorMapper {
    private val mdErrorAdapter by lazy { ClientDefaults.moshiBuilder.build().adapter(MDError::class.java) }

    fun <T> unwrapOrThrow(response: Response<T>): T? {
        if (response.isSuccessful) return response.body()
        throw ApiErrorException(response.code(), apiError(response))
    }

    /** The first error of the response's MDError body, or null when there is none to read. */
    fun apiError(response: Response<*>): ApiError? = runCatching {
        response.errorBody()?.string()?.let { mdErrorAdapter.fromJson(it) }?.errorSet?.firstOrNull()
    }.getOrNull()
}

class ApiErrorException(val httpCode: Int, val apiError: ApiError?) : Exception(
    when {
        httpCode == 401 -> "Unauthorized"
        apiError != null -> apiError.code
        else -> "HTTP $httpCode"
    }
)

fun <T> Response<T>.unwrapOrThrow(): T? = ApiErrorMapper.unwrapOrThrow(this)

fun <T> Response<T>.expectSuccess(): T? = ApiErrorMapper.unwrapOrThrow(this)
