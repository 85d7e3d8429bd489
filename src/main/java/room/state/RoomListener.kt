/*
 * Turns Twilio's callback-based Room.Listener into a Kotlin Flow. Each callback wraps its
 * arguments in the matching RoomEvent and pushes it onto an unlimited channel, and collecting this
 * object reads from that channel. Events sent before anyone collects stay buffered in order.
 * Because receiveAsFlow is used, each event reaches only one collector, so two collectors would
 * split the events between them rather than both seeing every event.
 */
package room.state

import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow

class RoomListener : Room.Listener, Flow<RoomEvent> {
  // Every room event is kept until it is collected
  private val _eventChannel = Channel<RoomEvent>(Channel.UNLIMITED)
  /**
   * receiveAsFlow, unlike consumeAsFlow, allows collecting again after a collector stops; events
   * not yet received stay in the channel.
   */
  private val eventFlow = _eventChannel.receiveAsFlow()

  /**
   * Delegating collect lets the listener itself be passed wherever a Flow of RoomEvent is
   * expected.
   */
  override suspend fun collect(collector: FlowCollector<RoomEvent>) {
    eventFlow.collect(collector)
  }

  override fun onConnected(room: Room) {
    // trySend on an unlimited channel does not fail while the channel is open, so its result is
    // ignored here and in the other callbacks.
    _eventChannel.trySend(RoomEvent.OnConnected(room))
  }

  override fun onConnectFailure(room: Room, twilioException: TwilioException) {
    _eventChannel.trySend(RoomEvent.OnConnectFailure(room, twilioException))
  }

  override fun onReconnecting(room: Room, twilioException: TwilioException) {
    _eventChannel.trySend(RoomEvent.OnReconnecting(room, twilioException))
  }

  override fun onReconnected(room: Room) {
    _eventChannel.trySend(RoomEvent.OnReconnected(room))
  }

  override fun onDisconnected(room: Room, e: TwilioException?) {
    _eventChannel.trySend(RoomEvent.OnDisconnected(room, e))
  }

  override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
    _eventChannel.trySend(RoomEvent.OnParticipantConnected(room, remoteParticipant))
  }

  override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
    _eventChannel.trySend(RoomEvent.OnParticipantDisconnected(room, remoteParticipant))
  }

  override fun onRecordingStarted(room: Room) {
    _eventChannel.trySend(RoomEvent.OnRecordingStarted(room))
  }

  override fun onRecordingStopped(room: Room) {
    _eventChannel.trySend(RoomEvent.OnRecordingStopped(room))
  }
}
