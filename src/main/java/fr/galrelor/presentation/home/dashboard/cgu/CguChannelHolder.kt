/*
 * Holds a buffered channel of CGU events and a progress-button state flow that starts Disabled,
 * for a producer and a screen to share.
 */
package fr.galrelor.presentation.home.dashboard.cgu

import android.content.Context
import error.ErrorMessageMapper
import fr.galrelor.legacy.design.ProgressIndicatorButton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

class CguChannelHolder(
    val context: Context,
    val repository: ErrorMessageMapper,
) {
    /**
     * Buffered, so sends don't suspend until the buffer fills; each event reaches only one
     * receiver.
     */
    val messages = Channel<CguEvent>(Channel.BUFFERED)

    val state = MutableStateFlow<ProgressIndicatorButton.State>(ProgressIndicatorButton.State.Disabled)
}
