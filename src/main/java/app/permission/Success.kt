package app.permission

/**
 * The body of a call that succeeded; the sibling of Failure.
 */
@Deprecated("")
public data class Success<T>(val value: T) : Pair2<T, Nothing>()
