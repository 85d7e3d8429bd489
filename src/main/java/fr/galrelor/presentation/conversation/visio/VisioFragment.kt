/*
 * Runs a video call screen. In onStart, once camera, microphone and, from Android 12, Bluetooth
 * permissions are granted, it starts audio routing and moves the view model's room state through a
 * connect action. onStop releases the local tracks, disconnects and marks the state Stopped. Two
 * coroutines started in onCreate collect the view model's mic flag and room state, and redraw the
 * mic icon, status text, reconnect spinner and remote video. Click handlers set in onViewCreated
 * switch cameras and toggle the microphone.
 */
package fr.galrelor.presentation.conversation.visio

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.permission.UpdateStatusBar
import app.permission.checkPermissions
import app.permission.setOnClick
import app.permission.setupNavigation
import com.twilio.audioswitch.AudioSwitch
import databinding.FragmentVisioBinding
import fr.galrelor.R
import room.state.CameraHolder
import room.state.ConnectRoomAction
import room.state.RoomState2.Disconnected
import room.state.RoomState2.Failed
import room.state.RoomState2.Idle
import room.state.RoomState
import room.state.RoomViewModel
import room.state.SpeakerphoneSelector
import room.state.RoomState2.Stopped
import room.state.VisioFragmentArgs
import room.state.WaitingRemote
import room.state.WithRemote

class VisioFragment : Fragment() {

    /**
     * Lazy, so the holder is first built on first use: either the permission callback in onStart
     * or a camera-switch click.
     */
    private val cameraHolder: CameraHolder by lazy { CameraHolder(this)  }

    /**
     * requireContext throws when the fragment is not attached, so this lazy value must first be
     * read after attachment.
     */
    internal val audioSelector by lazy {
        AudioSwitch(this.requireContext())
    }

    private val viewModel: RoomViewModel by viewModels()

    private val args: VisioFragmentArgs by navArgs()

    private lateinit var binding: FragmentVisioBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection waits until the fragment is STARTED, which comes after onCreateView has
        // assigned the lateinit binding.
        lifecycleScope.launchWhenStarted {
            viewModel.active.collect {
                binding.mic.setImageResource(if (it) {
                    R.drawable.ic_mic_on
                } else {
                    R.drawable.ic_mic_off
                })
            }
        }

        lifecycleScope.launchWhenStarted {
            viewModel.roomState.collect {
                // Cleared first so that Disconnected, and WithRemote when it is not reconnecting,
                // leave the status text blank.
                binding.statusText.text = null
                binding.progressBarVisioReconnecting.visibility =
                    if (it is Disconnected) View.VISIBLE else View.GONE
                when (it) {
                    Idle ->  binding.statusText.setText(R.string.connecting_to_call)
                    Disconnected -> { }
                    Stopped -> binding.statusText.setText(R.string.call_ended)
                    Failed -> binding.statusText.setText(R.string.call_failed)
                    is WaitingRemote -> {
                        if (it.isReconnecting) {
                            binding.statusText.setText(R.string.reconnecting)
                        } else {
                            binding.statusText.setText(R.string.waiting_for_doctor)
                        }
                    }
                    is WithRemote -> {
                        if (it.isReconnecting) {
                            binding.statusText.setText(R.string.reconnecting)
                        } else {
                            it.remoteVideoTrack.run {
                                // This check keeps remoteVideo from being added as a sink again
                                // each time a WithRemote state is collected.
                                if (sinks.isEmpty()) {
                                    addSink(binding.remoteVideo)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVisioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The null entry is filtered out: below SDK 31 two permissions are requested, and from SDK
        // 31 three are requested.
        val permissions = arrayOf(
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO",
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                "android.permission.BLUETOOTH_CONNECT"
            } else null
        ).filterNotNull().toTypedArray()
        checkPermissions(permissions) {
            // Once allowed: audio to the speakerphone when there is one, then the room is joined
            // with the local camera and microphone tracks.
            audioSelector.start(SpeakerphoneSelector(this))
            audioSelector.activate()
            // The action is built and then invoked on the current state, and its result becomes
            // the new state.
            viewModel.roomState.value = ConnectRoomAction(viewModel, args.token, args.roomName, context,
                cameraHolder.localVideoTrack, cameraHolder.localAudioTrack)(viewModel.roomState.value)
        }
    }

    override fun onStop() {
        // Only a RoomState carries tracks and a room. Those are released and disconnected before
        // the state becomes Stopped, and any other state is kept as it is.
        viewModel.roomState.run {
            val stateValue = value
            value = if (stateValue is RoomState) {
                stateValue.localVideoTrack.release()
                stateValue.localAudioTrack.release()
                stateValue.room.disconnect()
                Stopped
            } else {
                stateValue
            }
        }

        // Stops the audio routing that start and activate set up in the permission callback.
        audioSelector.stop()

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val color = requireContext().getColor(android.R.color.black)
        activity?.window?.let {
            // The observer receives the window, black, and the window's status bar colour as it is
            // at this point.
            this.lifecycle.addObserver(UpdateStatusBar(it, color, it.statusBarColor))
        }

        binding.toolbar.setupNavigation()
        binding.toolbar.title =
            "${args.doctorTitle} ${args.doctorLastName} ${args.doctorFirstName}"
        val camera = cameraHolder
        binding.cameraSwitch.setOnClick {
            camera.run {
                // The plain capturer is used when present, otherwise camera2Capturer. Each pair
                // holds a source as first and an id as second. For example, if cameraId equals
                // currentCamera's id, it switches to otherCamera's id; otherwise it switches back
                // to currentCamera's id.
                cameraCapturer?.run {
                    switchCamera(if (cameraId == currentCamera!!.second) otherCamera!!.second else currentCamera!!.second)
                } ?: camera2Capturer!!.run {
                    // Camera2 capturers switch by id: pick the id of the camera not in use
                    val currentId = cameraId
                    val cameraSource = currentCamera!!.run {
                        if (second == currentId) {
                            first!!
                        } else {
                            otherCamera!!.first!!
                        }
                    }

                    // If the camera in use is the front one, switch to otherCamera's id, otherwise
                    // to currentCamera's id.
                    if (cameraSource == CameraHolder.CameraSource.FRONT_CAMERA) {
                        switchCamera(otherCamera!!.second)
                    } else {
                        switchCamera(currentCamera!!.second)
                    }
                }
            }
        }
        binding.navigateUp.setOnClick(findNavController()::navigateUp)
        binding.mic.setOnClick {
            viewModel.run {
                // The old flag is read before flipping it, and the track is enabled with the new
                // value. The flag is flipped even when there is no room yet, so the icon collector
                // still updates.
                val stateValue = active.value
                roomState.value.let {
                    if (it is RoomState) {
                        it.localAudioTrack.enable(!stateValue)
                    }
                }
                active.value = !stateValue
            }
        }
    }

}
