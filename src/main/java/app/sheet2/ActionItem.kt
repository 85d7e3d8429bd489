package app.sheet2

// Single action item
class ActionItem(
    val text: String = "",
    val onClick: () -> Unit = {},
    val enabled: Boolean = true,
    val selected: Boolean = false
)
