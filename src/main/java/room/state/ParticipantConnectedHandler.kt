/*
 * Handles a participant joining. From WaitingRemote it waits on that participant through
 * awaitRemoteTrack; any other state is logged and reset to Idle. The event must be
 * OnParticipantConnected, or the cast throws.
 */
package room.state

import app.log.Logger2

class ParticipantConnectedHandler(private val event: RoomEvent) :
    suspend (RoomState2) -> RoomState2 {
  override suspend fun invoke(currentState: RoomState2): RoomState2 {
    return when (currentState) {
      is WaitingRemote -> {
        val remoteParticipant = (event as RoomEvent.OnParticipantConnected).remoteParticipant
        currentState.awaitRemoteTrack(remoteParticipant)
      }
      else -> {
        Logger2.forest.info("[roomState] OnParticipantConnected New participant but we are waiting nobody")
        RoomState2.Idle
      }
    }
  }
}
