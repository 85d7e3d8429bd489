package room.state

import android.content.Context
import com.twilio.audioswitch.selection.AudioDeviceSelector
import fr.galrelor.presentation.conversation.visio.VisioFragment

class AudioSelectorFactory(private val fragment: VisioFragment) : () -> AudioDeviceSelector {
  override fun invoke(): AudioDeviceSelector {
    // requireContext throws if the fragment is not attached, so invoke this only while it is
    // attached.
    val context: Context = fragment.requireContext()
    return AudioDeviceSelector(context)
  }

}
