package app.network

/**
 * A failed API call as the screens report it. ErrorState carries the first error of the MDError
 * body, or null when there is none to show.
 */
sealed class ApiError {
    data class ErrorState(val error: fr.galrelor.network.dto.ApiError?) : ApiError()
}
