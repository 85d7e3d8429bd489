package app.consultation

class DirtyCheck(
    val model: InsEditFormModel,
    val state: InsEditState,
) : () -> Boolean {
    // True when any edited name differs from the loaded one.
    override fun invoke(): Boolean {
        // With no dto loaded, the baseline is empty names, so any non-empty field counts as
        // changed.
        return listOf(
            state.birthFirstName.value != (state.dto.value?.birthFirstName ?: ""),
            state.usedFirstName.value != (state.dto.value?.usedFirstName ?: ""),
            state.usedLastName.value != (state.dto.value?.usedLastName ?: ""),
        ).any { it }
    }
}
