package common

import android.content.Intent

/** Starts the intents a web view's links resolve to (a fragment or activity hands itself in). */
fun interface IntentLauncher {
    fun startIntent(intent: Intent)
}
