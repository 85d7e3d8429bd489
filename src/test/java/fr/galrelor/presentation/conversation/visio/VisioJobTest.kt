/*
 * Drives a video consultation end to end. Setup puts a consultation, the patient's question and a
 * video invitation into the back end's store, signs the patient in, grants camera and audio
 * permissions and adds one front camera. The test opens the chat from the Consultations tab, taps
 * the invitation card, and reads the RoomViewModel behind the VisioFragment to follow the call
 * from WaitingRemote to WithRemote. A second Twilio connection made with the doctor account's
 * token plays the doctor until the patient hangs up. The room name built in setup ties the session
 * record, both connections and the assertions together.
 */
package fr.galrelor.presentation.conversation.visio

import android.app.Activity
import android.hardware.Camera
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.Account
import backend.BackendStandIn
import backend.Consultation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalVideoTrack
import com.twilio.video.Video
import com.twilio.video.VideoView
import fr.galrelor.R
import fr.galrelor.presentation.AppStarter
import fr.galrelor.presentation.SignedIn
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import room.state.RoomListener
import room.state.RoomViewModel
import room.state.WaitingRemote
import room.state.WithRemote

/**
 * The video consultation, from the video card of the chat that the Consultations tab opens, against the back
 * end's stand-in and the in-process stand-in of Twilio's rooms.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VisioJobTest {
    private lateinit var server: HttpServer
    private lateinit var doctorDevice: Account
    private lateinit var roomName: String

    @Before
    fun signIn() {
        server = SignedIn.startBackend()
        val store = BackendStandIn.store
        val ana = SignedIn.newAna()
        val doctor = store.practitioners[0]
        // The doctor's side of the call joins with an account of its own.
        doctorDevice = store.newAccount("claire.martin@example.org", null, "Claire", "Martin", null, null)
        val consultation = Consultation(store.number(), UUID.randomUUID(), ana, ana, store.offers[0], "V", "Toux", doctor, null, null)
        consultation.status = "INPROGRESS"
        // For a consultation numbered 7 this gives "room-7"; the session record stores it, and
        // both sides connect to it.
        roomName = "room-${consultation.id}"
        val session = UUID.randomUUID().toString()
        // The session id is also the text of the VISIOINVITATION message below, which links the
        // chat's card to this session; the record names the doctor, the patient and the room, with
        // no end date.
        store.visios += mutableMapOf("idVisioSession" to session, "refDoctor" to doctor["idUser"], "refPatient" to ana.id.toString(),
            "dateCreation" to "2026-12-01T09:00:00Z", "roomName" to roomName, "doctorLastname" to doctor["lastName"],
            "doctorFirstname" to doctor["firstName"], "doctorTitle" to doctor["title"], "dateEnd" to null, "patient" to ana)
        fun message(action: String, sender: Map<String, Any?>, text: String) = mutableMapOf<String, Any?>(
            "idDialogue" to UUID.randomUUID(), "refSender" to sender["idUser"], "sender" to sender, "dateCreation" to "2026-12-01T09:00:00Z",
            "codeDialogueAction" to action, "documents" to emptyList<Any>(), "message" to text, "refSpecialty" to consultation.offer["refSpecialty"],
            "codeSpecialty" to consultation.offer["code"], "specialtyLabel" to consultation.offer["specialtyLabel"],
        )
        consultation.messages += message("QUESTION", mapOf("idUser" to ana.id, "firstname" to "Ana", "lastname" to "Roux"), "Je tousse")
        consultation.messages += message("VISIOINVITATION", mapOf("idUser" to doctor["idUser"], "firstname" to doctor["firstName"],
            "lastname" to doctor["lastName"], "title" to doctor["title"], "doctorCollegeNumber" to doctor["identifier"]), session)
        store.consultations += consultation
        SignedIn.openSession(ana, notificationOfferShown = true)
        // The device: its camera and microphone allowed, and a front camera.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.BLUETOOTH_CONNECT")
        // Registers camera 0 as front-facing through the deprecated android.hardware.Camera API,
        // hence the suppression.
        @Suppress("DEPRECATION")
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
    }

    @After
    fun stop() {
        // Resumed here as well: a test that fails between its pause and its resume would otherwise
        // leave the choreographer paused.
        ShadowChoreographer.setPaused(false)
        SignedIn.stop(server)
    }

    /**
     * Polls up to 200 times, and each miss sleeps 100 ms of real time and advances the main looper
     * by 50 ms, so it gives up after about 20 s without failing and leaves the check to the
     * caller.
     */
    private fun idle(until: () -> Boolean) {
        repeat(200) { if (!until()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } }
    }

    private fun front(activity: Activity): Fragment =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_home) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    @Test
    fun theVideoCardJoinsTheRoomWithTheDoctorUntilHangingUp() {
        val activity = AppStarter.front(AppStarter.launch())
        // Frames stay paused while the list loads and its row is tapped, and they resume before
        // the chat and video screens are awaited.
        ShadowChoreographer.setPaused(true)
        activity.findViewById<BottomNavigationView>(2131427577)!!.selectedItemId = R.id.navigation_dialoglist
        idle { "Je tousse" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Je tousse")
        ShadowChoreographer.setPaused(false)
        idle { "Join the video consultation" in AppStarter.visibleTexts(activity) }
        AppStarter.click(activity, "Join the video consultation")

        // The token that the back end issues for Ana opens the room that her consultation names.
        idle { front(activity) is VisioFragment && "Waiting for the doctor" in AppStarter.visibleTexts(activity) }
        val visio = front(activity) as VisioFragment
        assertEquals("Waiting for the doctor", visio.requireView().findViewById<TextView>(R.id.statusText)!!.text.toString())
        // Keyed on the fragment, ViewModelProvider returns the RoomViewModel already stored for
        // it, so the test reads the call state that the screen shows.
        val call = ViewModelProvider(visio)[RoomViewModel::class.java]
        // The cast fails unless the call is waiting for a remote participant, and the room it
        // joined must be the one named in setup.
        assertEquals(roomName, (call.roomState.value as WaitingRemote).room.name)

        // The doctor joins from the other side: Ana's screen shows the doctor's video.
        val doctorCamera = LocalVideoTrack.create(activity, true, CameraCapturer(activity, "1"))!!
        // The doctor's token comes from the store for the doctor account and the room; the
        // listener is a fresh RoomListener whose events the test does not read.
        val doctorRoom = Video.connect(activity, ConnectOptions.Builder(BackendStandIn.store.videoToken(doctorDevice, roomName))
            .roomName(roomName).videoTracks(listOf(doctorCamera)).build(), RoomListener())
        idle { call.roomState.value is WithRemote }
        val live = call.roomState.value as WithRemote
        assertEquals(doctorDevice.id.toString(), live.room.remoteParticipants.single().identity)
        // The remote track must render into the screen's remoteVideo view and into nothing else.
        assertEquals(listOf(visio.requireView().findViewById<VideoView>(R.id.remoteVideo)), live.remoteVideoTrack.sinks)
        assertEquals(1, doctorRoom.remoteParticipants.size)

        // Ana hangs up: she leaves the room, her camera and microphone are released, and the chat is back.
        AppStarter.tap(visio.requireView().findViewById<android.view.View>(R.id.navigateUp)!!)
        // Once the doctor's room has no participants left, the patient's side has disconnected.
        idle { doctorRoom.remoteParticipants.isEmpty() }
        assertTrue(doctorRoom.remoteParticipants.isEmpty())
        assertTrue(live.localVideoTrack.isReleased && live.localAudioTrack.isReleased)
        // The test connected this room outside the app, so it disconnects it itself.
        doctorRoom.disconnect()
    }
}
