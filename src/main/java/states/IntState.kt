package states

import androidx.compose.runtime.State

// An int kept in a Compose state (PartnerSearchCallbacks' kind 1 reads it as an Int).
class IntState(val source: State<Number>)
