/*
 * Next click: logs an analytics event, then sets isSelected so personState yields the entered
 * name.
 */
package nameform

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun NameFormViewModel.clickNext() {
    viewModelScope.launch {
        with(repository) {
            analytics.logEvent("INSUsedNameClickNext")
            state.isSelected.value = true
        }
    }
}
