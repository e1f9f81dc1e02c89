/*
 * Declares the feature operations an implementer must supply: state queries, URL handling, Context
 * preparation, dialog and row view factories, a keyed observer with a (String, Boolean) callback,
 * value saving and event logging. No member has a default body, so every implementer defines all
 * sixteen.
 */
package app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

interface FeatureProvider {
    fun hasUpdate(): Boolean
    fun isReady(): Boolean
    fun handleUrl(url: String)
    fun prepare(context: Context)
    fun isLoggedIn(): Boolean
    fun fetchLabel(): String
    fun currentState(): Int
    fun createDialog(flag: Boolean, title: String, message: String): DialogFragment
    fun createRowView(context: Context, title: String, subtitle: String, buttonRes: Long): View
    fun observe(id: Long, key: String, callback: (String, Boolean) -> Unit)
    fun show(flag: Boolean, context: Context, fragmentManager: FragmentManager)
    fun setTitleRes(value: Int)
    fun saveValue(key: String, value: String)
    fun logEvent(category: String, action: String, label: String, value: String)

    /**
     * Suspend members can be called only from a coroutine or another suspend function.
     */
    suspend fun isAvailable(): Boolean
    suspend fun resolveIntentAsync(context: Context, uri: Uri, flag: Boolean): Intent
}
