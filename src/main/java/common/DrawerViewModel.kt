package common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State the main screen shares with its drawer: the app bar's current vertical offset. */
class DrawerViewModel : ViewModel() {
    val appBarOffset = MutableLiveData(0)
}
