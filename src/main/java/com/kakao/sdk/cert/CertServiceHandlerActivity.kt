/*
 * Hands a certificate-signing transaction to KakaoTalk and checks its status when the user
 * returns. onCreate reads a ResultReceiver and a transaction id from the launching intent and
 * opens a kakaotalk sign URI. Any failure there is wrapped in a ClientError and sent back through
 * the receiver. onPause sets a flag, so each later onResume asks CertSessionManager's
 * claimProvider for the status and routes the reply to a SignResultHandler built on this activity.
 */
package com.kakao.sdk.cert

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.ResultReceiver
import com.kakao.sdk.cert.callback.CertSessionManager
import com.kakao.sdk.cert.callback.SignResultHandler
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.common.util.SdkLog
import com.kakao.sdk.common.util.SdkLogLevel

internal class CertServiceHandlerActivity : Activity() {
    /**
     * Return channel to the launching code. sendException writes errors into it under
     * "key.exception" with REQUEST_CODE.
     */
    internal var resultReceiver: ResultReceiver? = null
    /**
     * Assigned only inside the bundle branch of onCreate. onResume reads it once isPaused is set.
     */
    private lateinit var txId: String
    /**
     * Stays false until the first onPause, so the onResume right after onCreate sends no status
     * query. It is never cleared, so every later resume queries again.
     */
    private var isPaused: Boolean = false
    private var targetAppKey: String? = null
    /**
     * Resolved on the first status check, then reused for the activity's lifetime.
     */
    private val certService: Lazy<CertSessionManager> = lazy { CertSessionManager.instance.value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val extras = intent.extras ?: throw IllegalArgumentException("no extras.")
            // When the nested bundle is absent, the whole block is skipped: KakaoTalk is not
            // opened and nothing is sent to a receiver.
            extras.getBundle("key.bundle")?.let { bundle ->
                if (Build.VERSION.SDK_INT >= 33) {
                    resultReceiver = bundle.getParcelable("key.result.receiver", ResultReceiver::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    resultReceiver = (bundle.getParcelable<Parcelable>("key.result.receiver") as ResultReceiver)
                }
                if (resultReceiver == null) throw IllegalStateException()
                txId = extras.getString("") ?: throw IllegalStateException("txId is not passed")
                targetAppKey = extras.getString("target_app_key")
                // The transaction id travels in the query string so KakaoTalk can pick up this
                // signing session.
                val uri = Uri.parse("kakaotalk://me/cert/sign?tx_id=$txId")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
                SdkLog.ProtoBufTypeBuilder().log("open kakaotalk for sign", SdkLogLevel.D)
            }
        } catch (ex: Throwable) {
            // Every throwable from the steps above ends here, including missing extras or
            // receiver. It is reported as ClientErrorCause.Unknown with the original kept as the
            // cause.
            SdkLog.ProtoBufTypeBuilder().log(ex, SdkLogLevel.E)
            sendException(ClientError(ClientErrorCause.Unknown).apply { initCause(ex) })
        }
    }

    override fun onResume() {
        super.onResume()
        if (isPaused) {
            val service = certService.value
            val handler = SignResultHandler(this)
            // targetAppKey stays null when the extra was not passed. The call's reply goes through
            // an adapter wrapping the handler.
            service.claimProvider.checkStatus("${KakaoSdk.appKey}", targetAppKey?.let { "$it" }, txId)
                .enqueue(com.kakao.sdk.cert.a.c(handler))
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    /**
     * Does nothing when no receiver was read. Otherwise the exception is serialized into a fresh
     * Bundle.
     */
    internal fun sendException(exception: Throwable) {
        resultReceiver?.run {
            val data = Bundle()
            data.putSerializable("key.exception", exception)
            send(REQUEST_CODE, data)
        }
    }

    companion object {
        /**
         * Result code used for every send from this activity.
         */
        internal const val REQUEST_CODE = 0
    }
}
