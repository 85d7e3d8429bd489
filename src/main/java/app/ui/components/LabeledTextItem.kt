package app.ui.components

/**
 * A plain holder; text and supportingText may be null.
 */
class LabeledTextItem(
    val text: a1.a_2?,
    val label: String,
    val supportingText: String?,
    val enabled: Boolean,
    val readOnly: Boolean
)
