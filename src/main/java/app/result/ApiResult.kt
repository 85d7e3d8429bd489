package app.result

/** What a back-end call gave: its body when it succeeded, else the error it failed with. */
sealed class ApiResult<out T> {
    class Success<T>(val ok: T) : ApiResult<T>()
    class Failure(val error: Throwable) : ApiResult<Nothing>()
}
