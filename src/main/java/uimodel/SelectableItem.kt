package uimodel

/** One row of a single-choice list: its label and whether it is the chosen one. */
data class SelectableItem(val label: String, val selected: Boolean)
