/*
 * Drives an address check before the user can continue. The UI writes form state into
 * addressState, and stateFlow merges it with an in-flight flag into a ValidationResult.
 * collectAddressState sends a valid address to the user's updateAddress endpoint and queues the
 * outcome on a one-slot channel that is read through events. isLoading stays set while the request
 * runs, so stateFlow reports ResetState during that time, and a repeated call then does nothing.
 */
package fr.galrelor.presentation.ixdano.prerequisites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import api.UserApi

import app.network.ApiError
import app.network.toResult

import app.permission.Pair2
import app.permission.Success
import app.permission.Failure

import app.session.SessionStore

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import fr.galrelor.openapi.identity.model.AddressDtoWithValidator
import fr.galrelor.presentation.addressInput.AddressInput

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import java.util.UUID

class AddressPrerequisitesViewModel : ViewModel(), KoinComponent {
    private val addressApi: UserApi = get()
    private val sessionStore: SessionStore = get()

    data class Address(
        val address1: String,
        val address2: String,
        val city: String,
        val zipCode: String,
        val codeCountry: String,
    )

    sealed class ValidationResult {
        data class Valid(val address: Address) : ValidationResult()
        object InvalidAddress : ValidationResult()
        object ResetState : ValidationResult()
    }

    sealed class CheckResult {
        object SuccessState : CheckResult()
        data class Error(val apiError: ApiError) : CheckResult()
        class LoadingState : CheckResult()
    }

    /**
     * Written from outside the class by the address input. It starts invalid, so stateFlow reports
     * InvalidAddress until a ValidState arrives.
     */
    internal val addressState: MutableStateFlow<AddressInput.AddressInputState> =
        MutableStateFlow(AddressInput.AddressInputState.InvalidState)

    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val stateFlow: Flow<ValidationResult> =
        combine(addressState, isLoading) { addressInput, loading ->
            when {
                // Loading is tested first, so even a valid form maps to ResetState while a request
                // runs. A call to collectAddressState made at that time falls into its else
                // branch.
                loading -> ValidationResult.ResetState
                addressInput is AddressInput.AddressInputState.ValidState -> {
                    ValidationResult.Valid(
                        Address(
                            address1 = addressInput.address1,
                            address2 = addressInput.address2,
                            city = addressInput.city,
                            zipCode = addressInput.zipCode,
                            codeCountry = addressInput.codeCountry
                        )
                    )
                }
                else -> ValidationResult.InvalidAddress
            }
        }

    /**
     * Capacity 1 is combined with trySend below: if a result is still buffered and unread, a new
     * one is not queued and the failed send is ignored.
     */
    private val effectChannel = Channel<CheckResult>(1)
    /**
     * receiveAsFlow hands each result to just one collector, and a result is consumed once taken.
     */
    val events: Flow<CheckResult> = effectChannel.receiveAsFlow()

    private suspend fun checkAddress(address: Address): Pair2<*, Nothing> {
        // A missing session falls back to an empty string, which UUID.fromString rejects with
        // IllegalArgumentException; collectAddressState catches that.
        val uuid = UUID.fromString(sessionStore.getSession()?.userId ?: "")

        val body = AddressDtoWithValidator(
            address1 = address.address1,
            city = address.city,
            zipCode = address.zipCode,
            codeCountry = address.codeCountry,
            address2 = address.address2,
        )

        // toResult turns the response into the Success or Failure value that collectAddressState
        // matches on.
        return addressApi
            .updateAddress(
                uuid,
                body
            ).toResult()
    }

    fun collectAddressState() {
        viewModelScope.launch {
            // Reads the current combined value once only, so later form changes do not start
            // another check by themselves.
            val state = stateFlow.first()
            when (state) {
                is ValidationResult.Valid -> {
                    isLoading.value = true
                    try {
                        // perform your network call
                        val resource = checkAddress(state.address)
                        val newState = when (resource) {
                            is Failure -> CheckResult.Error(resource.value)
                            is Success -> CheckResult.SuccessState
                        }
                        effectChannel.trySend(newState)
                    } catch (e: IllegalArgumentException) {
                        // No usable session id: no request is sent and no result is queued.
                    } finally {
                        // Runs whatever the outcome, including the caught exception, so stateFlow
                        // leaves ResetState after every attempt.
                        isLoading.value = false
                    }
                }
                else -> Unit
            }
        }
    }
}
