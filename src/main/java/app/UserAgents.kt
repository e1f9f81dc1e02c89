/*
 * Builds the app's user agent once by appending the system http.agent property to a fixed prefix.
 * It drops control, DEL and non-ASCII characters and reports the raw agent to Crashlytics when any
 * were dropped. getAgent returns the cached value.
 */
@file:JvmName("UserAgents")

package app

import com.google.firebase.crashlytics.FirebaseCrashlytics
import o.Logger as AppLog

private val userAgent: String = run {
    val systemProperty = System.getProperty("http.agent")


    val agent =
        "DemoApp-And/7.55.0_968; $systemProperty"

    AppLog.debug("checkAgent: $agent")
    // 判断是否有特殊控制字符
    var haveSpecialControlWords = false
    val sb = StringBuilder()
    for (c in agent) {
        // Tab is kept; any other char at or below 0x1f, and every char from 0x7f up, is left out.
        if (c.code <= 0x1f && c != '\t' || c.code >= 0x7f) {
            haveSpecialControlWords = true
        } else {
            sb.append(c)
        }
    }
    if (haveSpecialControlWords) {
        AppLog.debug("falied agent ==> $agent")
        FirebaseCrashlytics.getInstance()
               .recordException(InvalidAgentException("falied agent ==> $agent"))
    }
    sb.toString()
}

fun getAgent(): String = userAgent
