package app.sheet2

// Text paired with a boolean flag

class TextWithFlag(
    val text: String = "",
    val enabled: Boolean = false
)
