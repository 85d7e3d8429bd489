package app.signup2

import keyboard.KeyboardActionReceiver

class KeyboardActionsHandler : (KeyboardActionReceiver) -> Unit {
    override fun invoke(scope: KeyboardActionReceiver) {
    }
}
