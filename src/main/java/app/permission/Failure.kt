package app.permission

import app.network.ApiError

/**
 * The error state's own error may be null, so a failure can carry no details.
 */
@Deprecated("")
public data class Failure<T>(val value: ApiError.ErrorState) : Pair2<T, Nothing>()
