package room.state

import app.log.Logger

class ParticipantConnectedHandler(private val event: RoomEvent) :
    suspend (RoomState) -> RoomState {
  override suspend fun invoke(currentState: RoomState): RoomState {
    return when (currentState) {
      is RoomState.WaitingRemote -> {
        // The cast throws unless this handler is given an OnParticipantConnected event.
        val remoteParticipant = (event as RoomEvent.OnParticipantConnected).remoteParticipant
        currentState.awaitRemoteTrack(remoteParticipant)
      }
      else -> {
        // Any state other than WaitingRemote resets to Idle.
        Logger.debug("[roomState] OnParticipantConnected New participant but we are waiting nobody")
        RoomState.Idle
      }
    }
  }
}
