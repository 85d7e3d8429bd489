/*
 * Bundles the screen's shared state, location-type fetcher, DTO mapper and event logger for
 * AddressViewModel.
 */
package address.state

import app.identity.LocalizedListFetcher
import app.logging.EventLogger

public class AddressDependencies(
    public val stateHolder: AddressUiState,
    public val repository: LocalizedListFetcher,
    public val mapper: AddressModuleHolder.LocationTypeMapper,
    public val tracker: EventLogger,
)
