/*
 * Mirrors the Room.Listener callbacks as values carrying the same arguments, so they can be queued
 * and handled later. Every case holds the Room it came from, and the participant cases also hold
 * the remote participant.
 */
package room.state

import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException

sealed class RoomEvent {
  data class OnConnected(val room: Room) : RoomEvent()
  data class OnConnectFailure(val room: Room, val twilioException: TwilioException) : RoomEvent()
  data class OnReconnecting(val room: Room, val twilioException: TwilioException) : RoomEvent()
  data class OnReconnected(val room: Room) : RoomEvent()
  /**
   * The exception is nullable here, unlike in the failure and reconnecting cases, matching the
   * listener's own signature.
   */
  data class OnDisconnected(val room: Room, val twilioException: TwilioException?) : RoomEvent()
  data class OnParticipantConnected(val room: Room, val remoteParticipant: RemoteParticipant) :
      RoomEvent()

  data class OnParticipantDisconnected(val room: Room, val remoteParticipant: RemoteParticipant) :
      RoomEvent()

  data class OnRecordingStarted(val room: Room) : RoomEvent()
  data class OnRecordingStopped(val room: Room) : RoomEvent()
}
