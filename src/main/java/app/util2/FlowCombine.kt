package app.util2

import kotlinx.coroutines.flow.Flow

/** Emits the pair of both flows' latest values each time either emits (once both have emitted). */
fun combine(flow1: Flow<Any?>, flow2: Flow<Any?>): Flow<Any?> =
    kotlinx.coroutines.flow.combine(flow1, flow2) { first, second -> first to second }
