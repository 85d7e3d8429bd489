package app.attachment.sheet

/**
 * Function type taking one sheet item; its result is Unit.
 */
typealias ItemConsumer = (AttachmentSheetItem) -> Unit

// No-op item consumer.
val emptyItemConsumer: ItemConsumer = {}
