package app

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The screen the host actions (message dialog, toast and finish, schedule request, cancel) act on:
 * its view model carries the detail the events are logged with and whether a schedule was asked
 * for; proceeding or cancelling hands the outcome back to the caller and closes the screen.
 */
open class HostActivity : AppCompatActivity() {

    /** The host screen's state. */
    class HostViewModel : ViewModel() {
        /** The detail the screen's events carry; the launching intent may set it. */
        var detail: String? = null

        /** Set once the user asked for the schedule. */
        var scheduleRequested: Boolean = false

        fun trackingDetail(): String? = detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModelOf(this)
        if (viewModel.detail == null) viewModel.detail = intent?.getStringExtra(EXTRA_TRACKING_DETAIL)
    }

    companion object {
        /** The launching intent's extra holding the events' detail. */
        const val EXTRA_TRACKING_DETAIL = "tracking_detail"

        /** The extra of the result telling whether a schedule was asked for. */
        const val EXTRA_SCHEDULE_REQUESTED = "schedule_requested"

        @JvmStatic
        fun viewModelOf(activity: HostActivity): HostViewModel =
            ViewModelProvider(activity)[HostViewModel::class.java]

        /** Hands the outcome (with whether a schedule was asked for) back and closes the screen. */
        @JvmStatic
        fun proceed(activity: HostActivity) {
            val data = android.content.Intent()
                .putExtra(EXTRA_SCHEDULE_REQUESTED, viewModelOf(activity).scheduleRequested)
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
        }

        /** The user cancelled: the caller gets a cancelled result. */
        @JvmStatic
        fun handleCancel(activity: HostActivity) {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }
}
