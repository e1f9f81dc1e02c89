package shared

import android.app.Activity

/** Posted on [AppEvents] when [activity] comes to the front. */
data class ActivityResumedEvent(val activity: Activity)
