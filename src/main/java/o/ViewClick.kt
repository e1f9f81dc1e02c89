package o

import android.view.View
import realtime.setThrottledClickListener

/** Click handler the screens set with `view.onClick { ... }`; repeated taps are throttled. */
fun View.onClick(action: (View) -> Unit) = setThrottledClickListener(action)
