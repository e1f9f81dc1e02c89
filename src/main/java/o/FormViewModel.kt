package o

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The input of a two-field form: the two texts and the chosen tab as compose state, and the
 * values the form hands on (first field, second field, selection) as live data.
 */
class FormViewModel : ViewModel() {
    val primaryText: MutableState<String> = mutableStateOf("")
    val secondaryText: MutableState<String> = mutableStateOf("")
    val selectedIndex: MutableState<Int> = mutableIntStateOf(0)

    val firstField = MutableLiveData("")
    val secondField = MutableLiveData("")
    val selection = MutableLiveData("")
}
