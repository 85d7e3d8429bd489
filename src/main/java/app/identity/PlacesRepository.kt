package app.identity

import api.NhiApi
import app.ins.InsDocument
import app.network.errors.unwrapOrThrow
import fr.galrelor.openapi.identity.model.PlacesTypesCe
import java.time.OffsetDateTime

/**
 * Looks up places through the API and maps each one to its code, name, type and department (the INS form's place
 * step tells a French town from a country by its type).
 */
class PlacesRepository(val api: NhiApi) {

    /**
     * A null inseeCode or name on any place throws NullPointerException and fails the whole page.
     */
    suspend fun getPlaces(
        type: PlacesTypesCe,
        query: String,
        inseeCodeDate: OffsetDateTime,
        page: Int
    ): List<InsDocument> = api.findBirthPlaces(type, query, inseeCodeDate, page).unwrapOrThrow()!!.map { placeDto ->
        InsDocument(placeDto.inseeCode!!, placeDto.name!!, placeDto.placeType, placeDto.departmentCode)
    }

    companion object
}
