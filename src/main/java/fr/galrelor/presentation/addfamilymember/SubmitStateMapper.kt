/*
 * Turns an optional family-member DTO and a skip-doctor flag into a validation state. Both
 * arguments are also kept in public properties for later reads.
 */
package fr.galrelor.presentation.addfamilymember

import fr.galrelor.openapi.identity.model.CreateFamilyMemberDtoV2Obsolete

class SubmitStateMapper {
    var dto: CreateFamilyMemberDtoV2Obsolete? = null
    var skipDoctor = false

    suspend operator fun invoke(
        dto: CreateFamilyMemberDtoV2Obsolete?,
        skipDoctor: Boolean
    ): AddFamilyMemberUseCase.ValidationState {
        this.dto = dto
        this.skipDoctor = skipDoctor

        // The flag is checked first, so skipDoctor true gives Loading even with a non-null dto.
        // Valid needs a dto and a false flag.
        return if (skipDoctor) {
            AddFamilyMemberUseCase.ValidationState.Loading
        } else if (dto != null) {
            AddFamilyMemberUseCase.ValidationState.Valid(dto)
        } else {
            AddFamilyMemberUseCase.ValidationState.Empty
        }
    }
}
