package app

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A screen that talks to the HSA server ([connectHsaNet]): it names the server by [serverKey],
 * keeps the session's [HsaNetState] and shows the steps posted to [status]
 * (1 connected, 2 certificate confirmed, 3 connection failed, 4 certificate failed).
 */
open class HsaNetActivity : AppCompatActivity() {

    val hsaNetState = HsaNetState()

    private val mutableStatus = MutableLiveData<Int>()
    val status: LiveData<Int> get() = mutableStatus

    /** The key of the server this screen connects to, as its intent names it. */
    open fun serverKey(): String? = intent?.getStringExtra(EXTRA_SERVER_KEY)

    /** Posts a session step; callable from any thread. */
    fun postStatus(status: Int) {
        mutableStatus.postValue(status)
    }

    companion object {
        const val EXTRA_SERVER_KEY = "serverKey"

        /** The selector pair summing to 4 gives the screen's (args[0]) session state. */
        @JvmStatic
        fun dispatchCall(args: Array<Any>, first: Int, second: Int, seed: Int): Any? {
            val activity = args[0] as HsaNetActivity
            check(first + second == 4) { "HsaNetActivity.dispatchCall: no call ${first + second}" }
            return activity.hsaNetState
        }
    }
}
