package viewmodel

import androidx.lifecycle.ViewModel

/**
 * Keeps a screen's state object for as long as the screen's view model store lives.
 */
class ChatViewModel<S>(val state: S) : ViewModel()
