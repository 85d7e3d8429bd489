package app.permission

import app.network.ApiError2

/**
 * The error state may be null, so a failure can carry no details.
 */
@Deprecated("")
public data class Failure<T>(val value: ApiError2.ErrorState?) : Pair2<T, Nothing>()
