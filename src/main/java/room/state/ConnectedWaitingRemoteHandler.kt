package room.state

import Ce.r_2
import app.log.Logger

class ConnectedWaitingRemoteHandler(private val event: RoomEvent) :
    suspend (RoomState) -> RoomState {

  override suspend fun invoke(currentState: RoomState): RoomState {
    return when (currentState) {
      is RoomState.WaitingRemote -> {
        // The cast throws unless this handler is given an OnConnected event.
        val room = (event as RoomEvent.OnConnected).room
        val participants = room.remoteParticipants
        val participant = r_2.K(participants)

        // If no remote participant is found yet, the current state is kept unchanged.
        if (participant != null) {
          currentState.awaitRemoteTrack(participant)
        } else {
          currentState
        }
      }
      else -> {
        // Any state other than WaitingRemote resets to Idle.
        Logger.debug("[roomState] OnConnected WaitingRemote expected, value: $currentState")
        RoomState.Idle
      }
    }
  }
}
