/*
 * Declares one hook that builds an Intent from a context and a notification builder accessor.
 */
package o

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationBuilderWithBuilderAccessor

interface IntentProvider {
    fun createIntent(context: Context, accessor: NotificationBuilderWithBuilderAccessor): Intent
}
