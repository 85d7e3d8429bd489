package app.network

import app.network.errors.ApiErrorException
import app.network.errors.ApiErrorMapper
import app.result.ApiResult
import retrofit2.Response

/**
 * The response as an [ApiResult]: its body on success, else an ApiErrorException read the way
 * ApiErrorMapper reads every other failed call.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Response<T>.mapApiResult(): ApiResult<T> =
    if (isSuccessful) {
        ApiResult.Success(body() as T)
    } else {
        ApiResult.Failure(ApiErrorException(code(), ApiErrorMapper.apiError(this)))
    }
