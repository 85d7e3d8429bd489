package room.state

import com.twilio.audioswitch.AudioDevice
import fr.galrelor.presentation.conversation.visio.VisioFragment

class SpeakerphoneSelector(private val fragment: VisioFragment) :
    (List<AudioDevice>, AudioDevice?) -> Unit {
  // Switches audio output to the speakerphone whenever one is available
  override fun invoke(audioDevices: List<AudioDevice>, device: AudioDevice?) {
    // The device argument is not used. If the list has no speakerphone, nothing is selected.
    audioDevices
        .firstOrNull { audioDevice -> audioDevice is AudioDevice.Speakerphone }
        ?.let { audioDevice ->
          fragment.audioSelector.selectDevice(audioDevice)
        }
  }
}
