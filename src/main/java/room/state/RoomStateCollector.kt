/*
 * Turns each RoomEvent collected from the view model's listener into the next value of the view
 * model's shared roomState flow. Connection and participant-arrival events go through
 * transformAndSet with a handler built from the event, while the other events compute the next
 * state directly from the current one. The disconnect paths release local tracks here, so these
 * branches own the teardown of a RoomState. Recording events leave the state untouched.
 */
package room.state

import app.log.Logger2
import app.permission.transformAndSet
import kotlinx.coroutines.flow.FlowCollector

class RoomStateCollector(
    private val viewModel: RoomViewModel
) : FlowCollector<RoomEvent> {
    override suspend fun emit(value: RoomEvent) {
        // The flow itself is held, not its value, so each branch reads the current state at the
        // moment it builds the next one.
        val roomState = viewModel.roomState

        when(value) {
            is RoomEvent.OnParticipantConnected -> {
                roomState.transformAndSet(
                    ParticipantConnectedHandler(
                        value
                    )
                )
            }
            is RoomEvent.OnParticipantDisconnected -> {
                // Only WithRemote falls back to WaitingRemote, keeping room, local tracks and
                // reconnecting flag; any other state is logged, its local tracks are released, and
                // it becomes Idle.
                roomState.value = when (val value = roomState.value) {
                    is WithRemote -> WaitingRemote(
                        room = value.room,
                        localVideoTrack = value.localVideoTrack,
                        localAudioTrack = value.localAudioTrack,
                        isReconnecting = value.isReconnecting
                    )
                    else -> {
                        Logger2.forest.warn("[roomState] OnParticipantDisconnected WithRemote expected, value: $value")
                        // States reaching this branch that are not RoomState, such as Idle or
                        // Failed, carry no tracks, so only a RoomState subtype like WaitingRemote
                        // has anything to release.
                        if (value is RoomState) {
                            value.localVideoTrack.release()
                            value.localAudioTrack.release()
                        }
                        RoomState2.Idle
                    }
                }
            }
            is RoomEvent.OnConnectFailure -> {
                // Unlike the neighbouring branches, this one writes Failed without inspecting the
                // current state.
                roomState.value = RoomState2.Failed
                Logger2.forest.error("[roomState] Connection failure")
            }
            is RoomEvent.OnDisconnected -> {
                // Any RoomState, WaitingRemote or WithRemote alike, is torn down here; every other
                // state simply becomes Stopped.
                roomState.value = when(val value = roomState.value) {
                    is RoomState -> {
                        value.localVideoTrack.release()
                        value.localAudioTrack.release()

                        // The local tracks are released before the room is disconnected, and the
                        // result is Stopped either way.
                        value.room.disconnect()

                        RoomState2.Stopped
                    }
                    else -> {
                        RoomState2.Stopped
                    }
                }
            }
            is RoomEvent.OnConnected -> {
                roomState.transformAndSet(
                    ConnectedWaitingRemoteHandler(
                        value
                    )
                )
            }
            is RoomEvent.OnReconnecting -> {
                // A value that is not a RoomState is written back unchanged, so a reconnect event
                // that arrives before connecting has no effect.
                roomState.value = when (val value = roomState.value) {
                    is RoomState -> value.withReconnecting(true)
                    else -> value
                }
            }
            is RoomEvent.OnReconnected -> {
                roomState.value = when (val value = roomState.value) {
                    is RoomState -> value.withReconnecting(false)
                    else -> value
                }
            }
            is RoomEvent.OnRecordingStarted -> {}
            is RoomEvent.OnRecordingStopped -> {}
        }
    }


}
