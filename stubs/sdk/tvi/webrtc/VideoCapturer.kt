// Stand-in for Twilio Video's WebRTC capturer type (com.twilio:video-android's native code loads only on Android
// devices): what a local video track takes its frames from.
package tvi.webrtc

interface VideoCapturer
