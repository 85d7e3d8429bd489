/*
 * Holds the shared room state, starting at Disconnected, and on creation launches a viewModelScope
 * coroutine that feeds every listener event through RoomStateCollector.
 */
package room.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RoomViewModel : ViewModel() {

    val active: MutableStateFlow<Boolean> = MutableStateFlow(true)

    val roomState: MutableStateFlow<RoomState2> = MutableStateFlow(RoomState2.Disconnected)

    val events: RoomListener = RoomListener()

    init {
        viewModelScope.launch {
            events.collect(RoomStateCollector(this@RoomViewModel))
        }
    }
}
