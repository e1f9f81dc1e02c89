/*
 * Pairs each realtime page with a path and an optional title, null where none is given.
 */
package com.torlavia.stockplus.feature.usarealtime

import realtime.ApiHost

enum class UsaRealtimeUrlType(private val path: String, val title: String? = null) {
    Guide("/guide"),
    Unregister("/agreements/terminate", "실시간 시세 해지신청(미국)"),
    Identify("/identify"),
    IdentifyError("/identify/error"),
    UserNew("/user/new"),
    UserEdit("/user/edit", "실시간 시세 신청(미국)"),
    ApplyCompleted("/apply_completed");

    /**
     * Rereads the host on each access, over https.
     */
    val url: String
        get() = "https://${ApiHost.host}$path"
}
