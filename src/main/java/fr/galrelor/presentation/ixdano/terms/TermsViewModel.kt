/*
 * Holds the terms screen's state: a boolean loading flag exposed as a LoadingState flow, and a
 * one-slot channel exposed as a flow of one-time events. acceptTerms launches a TermsLoader in
 * viewModelScope, and the loader drives both of them through submitTerms. refuseTerms sends only
 * an Idle event.
 */
package fr.galrelor.presentation.ixdano.terms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.SubscriptionApi
import app.network.ApiError
import app.network.toResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.UUID

class TermsViewModel : ViewModel(), KoinComponent {

    sealed class TermsState {
        class Idle : TermsState()
        object Success : TermsState()
        data class Error(val apiError: ApiError) : TermsState()
        object Loading : TermsState()
    }

    sealed class LoadingState {
        object Loading : LoadingState()
        object NotLoading : LoadingState()
    }

    /**
     * Adapts the boolean flow without buffering: each value collected from isLoading is re-emitted
     * as Loading for true and NotLoading for false. Because it wraps a StateFlow, every collector
     * gets the current state first.
     */
    class TermsStateFlow(private val flow: MutableStateFlow<Boolean>) : Flow<LoadingState> {
        override suspend fun collect(collector: FlowCollector<LoadingState>) =
            flow.collect(TermsStateCollector(collector))

        private class TermsStateCollector(private val downstream: FlowCollector<LoadingState>) :
            FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                downstream.emit(if (value) LoadingState.Loading else LoadingState.NotLoading)
            }
        }
    }

    private val termsRepository: SubscriptionApi = get()

    internal val isLoading = MutableStateFlow(false)
    internal val uiState = TermsStateFlow(isLoading)

    /**
     * Holds at most one undelivered event, and receiveAsFlow hands each event to only one
     * collector.
     */
    internal val eventChannel = Channel<TermsState>(1)
    val events = eventChannel.receiveAsFlow()

    /**
     * The customerId is parsed as a UUID before the API call, so a string not in UUID form throws
     * here.
     */
    suspend fun submitTerms(customerId: String, acceptTerms: Boolean) =
        termsRepository.updateTerms(UUID.fromString(customerId), acceptTerms).toResult()

    fun acceptTerms(subscriptionId: String) {
        viewModelScope.launch { TermsLoader(this@TermsViewModel, subscriptionId)() }
    }

    /** A refusal is not sent: the fragment asks again through the terms-not-accepted dialog. */
    fun refuseTerms(subscriptionId: String) {
        eventChannel.trySend(TermsState.Idle())
    }
}
