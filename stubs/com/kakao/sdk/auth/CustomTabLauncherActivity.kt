// Stand-in for the Kakao sign-in SDK's browser launcher (not served): opens the address it is
// started with in the browser and closes.
package com.kakao.sdk.auth

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

open class CustomTabLauncherActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent?.getStringExtra(EXTRA_URL) ?: intent?.dataString
        if (url != null) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                setResult(RESULT_OK)
            } catch (e: ActivityNotFoundException) {
                setResult(RESULT_CANCELED)
            }
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    companion object {
        const val EXTRA_URL = "key.full_authorize_uri"
    }
}
