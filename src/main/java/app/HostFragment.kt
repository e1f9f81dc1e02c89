package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The screen the host pieces act on (the selection setters, the message shower): its view model
 * keeps the two selections the user picked and the one still pending.
 */
open class HostFragment : Fragment() {

    /** The host screen's state. */
    class HostViewModel : ViewModel() {
        val primarySelection = MutableLiveData<Selection?>()

        val secondarySelection = MutableLiveData<Selection?>()

        /** A selection not taken up yet; it is released when a message takes its place. */
        val pendingSelection = MutableLiveData<Selection?>()

        override fun onCleared() {
            pendingSelection.value?.release()
        }
    }

    companion object {
        @JvmStatic
        fun getViewModel(fragment: HostFragment): HostViewModel =
            ViewModelProvider(fragment)[HostViewModel::class.java]
    }
}
