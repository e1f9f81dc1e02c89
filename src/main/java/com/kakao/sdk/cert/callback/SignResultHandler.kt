/*
 * Turns a sign-status callback into the activity's result, then closes the activity whatever the
 * outcome.
 */
package com.kakao.sdk.cert.callback

import android.app.Activity
import android.os.Bundle
import android.os.ResultReceiver
import com.kakao.sdk.cert.CertServiceHandlerActivity
import com.kakao.sdk.cert.model.SignStatusInfo

internal class SignResultHandler(val activity: CertServiceHandlerActivity) : Function2<SignStatusInfo?, Throwable?, Unit> {

    override fun invoke(info: SignStatusInfo?, error: Throwable?) {
        // An error takes precedence over info; when both are null nothing is reported before
        // finishing.
        when {
            error != null -> activity.sendException(error)
            info != null -> activity.resultReceiver?.send(Activity.RESULT_OK, Bundle().apply { putParcelable("key.sign_status_info", info) })
        }
        activity.finish()
    }
}
