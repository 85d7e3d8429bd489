package app.network

import app.network.errors.ApiErrorMapper
import app.permission.Failure
import app.permission.Pair2
import app.permission.Success
import retrofit2.Response

/** The response as a Pair2: Success with its body, else Failure with the MDError body's first error. */
@Suppress("UNCHECKED_CAST")
fun <T> Response<T>.toResult(): Pair2<T, Nothing> =
    if (isSuccessful) {
        Success(body() as T)
    } else {
        Failure(ApiError.ErrorState(ApiErrorMapper.apiError(this)))
    }
