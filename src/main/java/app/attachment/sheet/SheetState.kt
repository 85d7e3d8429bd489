/*
 * Pairs the shared navigator with an event logger, and serves as the sheet view model's host.
 */
package app.attachment.sheet

import app.logging.EventLogger

class SheetState(
    val state: AttachmentNavigator,

    val source: EventLogger,
)
