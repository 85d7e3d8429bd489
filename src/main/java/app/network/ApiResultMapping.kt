package app.network

import app.network.errors.ApiErrorException
import app.network.errors.ApiErrorMapper
import app.permission.Failure
import app.permission.Pair2
import app.permission.Success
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

/** The response as a Pair2: Success with its body, else Failure with the MDError body's first error. */
@Suppress("UNCHECKED_CAST")
fun <T> Response<T>.toResult(): Pair2<T, Nothing> =
    if (isSuccessful) {
        Success(body() as T)
    } else {
        Failure(ApiError.ErrorState(ApiErrorMapper.apiError(this)))
    }
