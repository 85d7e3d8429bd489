// Stand-in for Twilio Video's WebRTC sink type (com.twilio:video-android's native code loads only on Android devices):
// what a video track draws into.
package tvi.webrtc

interface VideoSink
