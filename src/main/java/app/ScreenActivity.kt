package app

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * A screen that its actions close (FinishAction, BooleanFinishHandler) or hand on to the next
 * screen's intent (StartWithIntentAction).
 */
open class ScreenActivity : AppCompatActivity() {

    companion object {
        /** Closes the screen. */
        @JvmStatic
        fun handleClose(activity: ScreenActivity) {
            activity.finish()
        }

        /** args: the screen and the next screen's intent (may be null): the next screen starts, if any, and this one closes. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, op: Int, check: Int, stamp: Int): Any? {
            val activity = args[0] as ScreenActivity
            val intent = args.getOrNull(1) as Intent?
            if (intent != null) {
                activity.startActivity(intent)
            }
            handleClose(activity)
            return null
        }
    }
}
