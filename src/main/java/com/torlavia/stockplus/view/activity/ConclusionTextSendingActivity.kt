/*
 * Resends the pending SMS when opened through a URI that carries baseDate and baseTime query
 * parameters. onCreate first checks the SMS runtime permission; if it is missing, it requests it
 * and stops there. Otherwise it turns the query into epoch seconds, requires PendingSms to be
 * confirmed, then stores the timestamp in the injected data source before resending and tracking.
 * The activity finishes itself only after a resend.
 */
package com.torlavia.stockplus.view.activity

import android.os.Bundle
import android.widget.Toast
import com.torlavia.stockplus.core.model.permission.AppPermission
import java.text.ParseException
import java.util.Date
import o.Hilt_ConclusionTextSendingActivity as BaseActivity
import shared.DateTimeUtil
import common.ErrorLogger
import common.Injected as Inject
import shared.PendingSms
import o.PermissionRequester
import shared.SmsDataSource
import shared.SmsPermissionCallback

/**
 * 체결 문자 재발송 SMS
 */
open class ConclusionTextSendingActivity : BaseActivity() {
    @Inject lateinit var smsDataSource: SmsDataSource

    private val permissionRequester = PermissionRequester(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returns right after asking, so nothing below runs in this onCreate call.
        if (!PermissionRequester.isGranted(this, AppPermission.Runtime.Sms)) {
            permissionRequester.requestPermission(this, AppPermission.Runtime.Sms, false, SmsPermissionCallback(this))
            return
        }

        intent.data?.also { uri ->
            // baseDate format: YYYYMMDD
            // baseTime format: HHMMSS

            val baseTimestamp = toBaseTimestamp(uri.getQueryParameter("baseDate"), uri.getQueryParameter("baseTime"))

            if (!PendingSms.isConfirmed) {
                Toast.makeText(this, "랭킹 참여를 확인해주세요", Toast.LENGTH_SHORT).show()
                return
            }

            // With no current pending SMS nothing is sent and the activity stays open.
            PendingSms.current?.also {
                smsDataSource.setBaseTimestamp(baseTimestamp)
                it.sender.resend()
                it.tracker.track()
                Toast.makeText(this, "채결문자 재전송이 완료되었습니다.", Toast.LENGTH_SHORT).show()

                finish()
            }
        }
    }

    companion object {
        private fun toBaseTimestamp(baseDate: String?, baseTime: String?): Int {
            var newBaseDate = baseDate
            var newBaseTime = baseTime

            // Each missing part is filled from the same moment, so a date and a time taken from
            // now always match each other.
            if (newBaseDate == null || newBaseTime == null) {
                val now = Date()

                if (newBaseDate == null) {
                    newBaseDate = DateTimeUtil.format(now, "yyyyMMdd")
                }

                if (newBaseTime == null) {
                    newBaseTime = DateTimeUtil.format(now, "HHmmss")
                }
            }

            // The text parsed is the date, a space, then the time with "00" appended, in whatever
            // pattern DateTimeUtil.parse uses; on ParseException the error is logged and the
            // current time in seconds is used instead.
            return try {
                (DateTimeUtil.parse("$newBaseDate $newBaseTime" + "00").time / 1000).toInt()
            } catch (e: ParseException) {
                ErrorLogger.log(e)
                ((Date().time / 1000).toInt())
            }
        }
    }
}
