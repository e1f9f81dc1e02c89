package com.torlavia.stockplus.model.data.alarm

/**
 * 알림 종류. The server names a kind by its name in lower case; each kind but [All] has its own
 * notification channel.
 */
enum class AlarmKind(val tabName: String) {
    All("전체"),
    Alarm("종목"),
    Follow("커뮤니티"),
    Market("시장"),
    General("일반");

    /** The kind as the push API's query and path take it: the lowercased name. */
    val params: String
        get() = name.lowercase()

    /** The notification channel: "com.torlavia.stockplus.b.alarm" ... "e.general", the ids the channel clean-up keeps. */
    val channelId: String
        get() = "com.torlavia.stockplus." + ('a' + ordinal) + "." + name.lowercase()

    val channelName: String
        get() = "$tabName 알림"

    /** The empty notification history's title, text and settings button. */
    val emptyTitle: String
        get() = if (this == All) "받은 알림이 없어요" else "받은 $tabName 알림이 없어요"

    val emptyContent: String
        get() = "알림 설정에서 받고 싶은 알림을 켜 보세요"

    val emptyButton: String
        get() = "알림 설정"

    /**
     * Whether the kind's notifications may pop up (the alert switch of its settings): every kind
     * with its own channel, that is all but [All].
     */
    fun needShowAlert(): Boolean = this != All

    companion object {
        /** The kind named [value], in any case, or null when none is. */
        @JvmStatic
        fun find(value: String): AlarmKind? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }

        /** The tabs of the alarm screens, in this order. */
        @JvmStatic
        fun tabKinds(): List<AlarmKind> = entries.toList()
    }
}
