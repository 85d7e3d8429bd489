/*
 * Handles a successful connection. From WaitingRemote it waits on the first remote participant
 * already in the room, or keeps the state unchanged if nobody has joined yet. Any other state is
 * logged and reset to Idle.
 */
package room.state

import app.log.Logger2

class ConnectedWaitingRemoteHandler(private val event: RoomEvent) :
    suspend (RoomState2) -> RoomState2 {

  override suspend fun invoke(currentState: RoomState2): RoomState2 {
    return when (currentState) {
      is WaitingRemote -> {
        // The handler must be built with OnConnected, or this cast throws ClassCastException.
        val room = (event as RoomEvent.OnConnected).room
        val participants = room.remoteParticipants
        val participant = participants.firstOrNull()

        if (participant != null) {
          currentState.awaitRemoteTrack(participant)
        } else {
          currentState
        }
      }
      else -> {
        Logger2.forest.info("[roomState] OnConnected WaitingRemote expected, value: $currentState")
        RoomState2.Idle
      }
    }
  }
}
