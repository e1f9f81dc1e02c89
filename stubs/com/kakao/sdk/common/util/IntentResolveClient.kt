// Stand-in for the Kakao SDK's intent resolver (not served): whether the messenger app on this
// device can handle an intent.
package com.kakao.sdk.common.util

import android.content.Context
import android.content.Intent

class IntentResolveClient {
    /** The intent aimed at the messenger app when it can handle it, else null. */
    fun resolveTalkIntent(context: Context, intent: Intent): Intent? {
        val talkIntent = Intent(intent).setPackage(TALK_PACKAGE)
        return if (talkIntent.resolveActivity(context.packageManager) != null) talkIntent else null
    }

    companion object {
        private const val TALK_PACKAGE = "com.kakao.talk"

        @JvmStatic
        val instance: IntentResolveClient by lazy { IntentResolveClient() }
    }
}
