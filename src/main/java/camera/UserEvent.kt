package camera

/** What the user asks of the camera screen; CameraViewModel.onUserIntentEvent turns it into state. */
sealed interface UserEvent {
    data object CaptureButtonClickEvent : UserEvent
    data object SwitchCameraClickEvent : UserEvent
}
