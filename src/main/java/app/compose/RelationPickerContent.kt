/*
 * Builds the content lambda for a modal sheet. It turns the picker model's flag flow and the
 * loading flow into Compose state, then passes those values and remembered callback objects to
 * RelationPicker, which renders in the sheet scope.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.family.FamilyIdLookupFunction
import app.loading.LoadingStateFlow
import app.loading.ResultLoadFlow
import checkout2.RelationPicker
import kotlinx.coroutines.CoroutineScope

/**
 * Both flag values read pickerModel.flagState and stay false until that flow emits. The remember
 * keys rebuild each callback only when pickerModel, onSelected or coroutineScope changes.
 */
fun RelationPickerContent(
    pickerModel: InsuranceRepository,
    selectionState: LoadingStateFlow,
    onSelected: ResultLoadFlow<Unit>,
    coroutineScope: CoroutineScope,
): @Composable ModalSheetScope.() -> Unit = {
    val relationValue by pickerModel.flagState.collectAsState(initial = false)
    val universalValue by pickerModel.flagState.collectAsState(initial = false)
    val isWorking by selectionState.collectAsState(initial = false)
    RelationPicker(
        scope = this,
        relationValue = relationValue,
        universalValue = universalValue,
        isWorking = isWorking,
        editNav = remember(pickerModel) { CellItemLambda(pickerModel) },
        closeFlow = remember(pickerModel) { ResetFlagAction(pickerModel) },
        onSelected = remember(onSelected, coroutineScope) {
            // This function is keyed on coroutineScope as well, so a new scope gets a new lookup
            // function rather than one bound to the old scope.
            FamilyIdLookupFunction(
                selectionState = onSelected,
                coroutineScope = coroutineScope,
            )
        },
    )
}
