package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import realtime.SingleLiveEvent

/**
 * The actions a login page hands to its screen to run with the screen as context (each once):
 * the screen observes [actions].
 */
class ActionViewModel : ViewModel() {

    private val pending = SingleLiveEvent<Any?>()

    fun actions(): LiveData<Any?> = pending

    companion object {
        private const val ACTIONS_FIRST = 295126339
        private const val ACTIONS_SECOND = -295126329

        /** The login screen's packed calls: (view model) under the actions pair gives [actions]. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
            if (first == ACTIONS_FIRST && second == ACTIONS_SECOND) {
                return (args[0] as ActionViewModel).actions()
            }
            throw IllegalArgumentException("ActionViewModel.dispatch: no call under $first/$second")
        }
    }
}
