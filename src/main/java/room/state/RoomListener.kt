package room.state

import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Turns Room callbacks into a Flow so that coroutines can consume them. The callbacks themselves
 * never suspend or block.
 */
class RoomListener : Room.Listener, Flow<RoomEvent> {
  // Every room event is kept until it is collected
  private val _eventChannel = Channel<RoomEvent>(Channel.UNLIMITED)
  /**
   * receiveAsFlow hands each event to a single collector. Several collectors would split the
   * events between them rather than each seeing all of them.
   */
  private val eventFlow = _eventChannel.receiveAsFlow()

  override suspend fun collect(collector: FlowCollector<RoomEvent>) {
    // Collecting consumes the events from the channel, so an event that has been collected is not
    // replayed.
    eventFlow.collect(collector)
  }

  override fun onConnected(room: Room) {
    val event = RoomEvent.OnConnected(room)
    // trySend on an unlimited channel does not fail while the channel is open, so its result is
    // ignored here and in the other callbacks.
    _eventChannel.trySend(event)
  }

  override fun onConnectFailure(room: Room, twilioException: TwilioException) {
    val event = RoomEvent.OnConnectFailure(room, twilioException)
    _eventChannel.trySend(event)
  }

  override fun onReconnecting(room: Room, twilioException: TwilioException) {
    val event = RoomEvent.OnReconnecting(room, twilioException)
    _eventChannel.trySend(event)
  }

  override fun onReconnected(room: Room) {
    val event = RoomEvent.OnReconnected(room)
    _eventChannel.trySend(event)
  }

  override fun onDisconnected(room: Room, e: TwilioException?) {
    val event = RoomEvent.OnDisconnected(room, e)
    _eventChannel.trySend(event)
  }

  override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
    val event = RoomEvent.OnParticipantConnected(room, remoteParticipant)
    _eventChannel.trySend(event)
  }

  override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
    val event = RoomEvent.OnParticipantDisconnected(room, remoteParticipant)
    _eventChannel.trySend(event)
  }

  override fun onRecordingStarted(room: Room) {
    val event = RoomEvent.OnRecordingStarted(room)
    _eventChannel.trySend(event)
  }

  override fun onRecordingStopped(room: Room) {
    val event = RoomEvent.OnRecordingStopped(room)
    _eventChannel.trySend(event)
  }
}
