/*
 * Builds an AudioSwitch from the fragment's context on each call; requireContext throws unless the
 * fragment is attached.
 */
package room.state

import android.content.Context
import com.twilio.audioswitch.AudioSwitch
import fr.galrelor.presentation.conversation.visio.VisioFragment

class AudioSelectorFactory(private val fragment: VisioFragment) : () -> AudioSwitch {
  override fun invoke(): AudioSwitch {
    val context: Context = fragment.requireContext()
    return AudioSwitch(context)
  }

}
