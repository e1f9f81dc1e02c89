// Stand-in for DeepLinkDispatch (not served): what a deep link handler method returns, either a
// single intent or a task stack to start.
package com.airbnb.deeplinkdispatch

import android.content.Intent
import androidx.core.app.TaskStackBuilder

data class DeepLinkMethodResult(val intent: Intent?, val taskStackBuilder: TaskStackBuilder?)
