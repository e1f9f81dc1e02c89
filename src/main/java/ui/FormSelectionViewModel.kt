package ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The options chosen in a [FormFragment]'s pickers; null while nothing is chosen. */
class FormSelectionViewModel : ViewModel() {
    val listSelection: MutableState<PickerOption?> = mutableStateOf(null)
    val rangeStartSelection: MutableState<PickerOption?> = mutableStateOf(null)
    val rangeEndSelection: MutableState<PickerOption?> = mutableStateOf(null)
    val menuSelection: MutableState<PickerOption?> = mutableStateOf(null)
    val gridSelection: MutableState<PickerOption?> = mutableStateOf(null)
    val wheelSelection: MutableState<PickerOption?> = mutableStateOf(null)
}
