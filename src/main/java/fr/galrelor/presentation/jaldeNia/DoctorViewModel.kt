/*
 * Turns the typed search text into doctor results for the screen. The text sits in the saved-state
 * flow filter. Texts of two or more characters are lowercased and sent to the client. Each reply
 * is mapped to DoctorInfo and paired with the latest text as a SearchResult. Failures are reported
 * on errors instead.
 */
package fr.galrelor.presentation.jaldeNia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.identity.ClientHolder
import app.util2.runSuspendCatching
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import app.network.ApiError
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class DoctorViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel(),
    KoinComponent {
    private val repository: ClientHolder = get()

    /**
     * With capacity 1 and trySend, a further error is dropped while one still waits unread, so the
     * search never suspends.
     */
    val queryChannel =
        Channel<SearchFailure>(
            capacity = 1,
        )

    /**
     * receiveAsFlow gives each error to only one collector.
     */
    val errors = queryChannel.receiveAsFlow()

    /**
     * Kept under "FILTER" so the typed text survives recreation. It starts empty.
     */
    val filter = savedStateHandle.getMutableStateFlow("FILTER", "")

    sealed class SearchResult {
        object ShortQuery : SearchResult()

        object NoResults : SearchResult()

        data class Result(
            val doctors: List<DoctorInfo>,
        ) : SearchResult()
    }

    sealed class SearchFailure {
        data class Error(
            val apiError: ApiError.ErrorState,
        ) : SearchFailure()
    }

    /**
     * combine waits for a value from both flows, so onStart's ShortQuery covers the time before
     * the first search returns.
     */
    val results: Flow<SearchResult> =
        combine(
            filter.lowercase().minLength(2).searchRequests(),
            filter,
        ) { doctors, query ->
            when {
                // Checked first because combine keeps the last list: typing "ab" and then deleting
                // to "a" re-emits the old list, and this case hides it.
                query.length < 2 -> SearchResult.ShortQuery
                doctors.isEmpty() -> SearchResult.NoResults
                else -> SearchResult.Result(doctors)
            }
        }.onStart { emit(SearchResult.ShortQuery) }

    private fun Flow<String>.lowercase(): Flow<String> = map { it.lowercase() }

    private fun Flow<String>.minLength(minLength: Int): Flow<String> = filter { it.length >= minLength }

    // Failed requests, refused or thrown (a timeout, a lost connection), are reported on
    // queryChannel and emit nothing.
    private fun Flow<String>.searchRequests(): Flow<List<DoctorInfo>> =
        mapNotNull { query ->
            val response = runSuspendCatching { repository.client.getLifenDoctors(query) }
            when (response?.isSuccessful == true) {
                false -> {
                    queryChannel.trySend(
                        SearchFailure.Error(
                            ApiError.ErrorState(null),
                        ),
                    )
                    null
                }
                true ->
                    response?.body()?.map {
                        DoctorInfo(
                            displayName = it.displayLabel ?: "",
                            rpps = it.rpps ?: "",
                            address = "${it.city ?: ""} ${it.postalCode ?: ""}",
                        )
                    }
            }
        }
}
