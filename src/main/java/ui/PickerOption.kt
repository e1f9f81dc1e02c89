package ui

/** One option chosen in a picker dialog of a [FormFragment]: its position in the picker and its shown text. */
data class PickerOption(val index: Int, val label: String)
