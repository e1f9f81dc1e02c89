package app

import android.content.res.Resources
import kotlin.math.roundToInt

/** This many dp in pixels on the device's screen. */
fun Float.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()
