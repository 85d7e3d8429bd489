/*
 * Holds one entered address with optional locale and coordinates.
 */
package address.state

import java.util.Locale

/**
 * Address details entered for a consultation.
 */
public class AddressDetails(
    public val street: String,
    public val complement: String?,
    public val city: String,
    public val postalCode: String?,
    public val locale: Locale?,
    public val latitude: Double?,
    public val longitude: Double?,
){
    /**
     * Null until Next succeeds, which then sets it to the chosen location type.
     */
    var location: LocationType? = null
}
