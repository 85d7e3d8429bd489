/*
 * Groups the mutable flows shared by the address step; AddressViewModel fills selectedType with
 * loaded types and clears loading and saving when the step ends.
 */
package address.state

import kotlinx.coroutines.flow.MutableStateFlow

public class AddressUiState {
    public val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    public val isSaving: MutableStateFlow<Boolean> = MutableStateFlow(false)
    public val isDirty: MutableStateFlow<Boolean> = MutableStateFlow(false)
    public val selectedPlace: MutableStateFlow<String?> = MutableStateFlow(null)
    public val selectedCity: MutableStateFlow<String?> = MutableStateFlow(null)
    public val attemptCount: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * Stays null until the location types load, and stays null if loading fails.
     */
    public val selectedType: MutableStateFlow<List<LocationType>?> = MutableStateFlow(null)
}
