package com.torlavia.stockplus.ui.plusfriend.detail

/**
 * Event carrying a follow-state change for a list of service ids; build it through followed() or
 * notFollowed() so isFollowed is always set explicitly.
 */
class FollowStateChangedEvent {
    /**
     * Stays null on an instance made with the bare constructor.
     */
    var serviceIds: List<String>? = null

    /**
     * true : 팔로웠어요 상태
     * false : 친구 추가 핫어요 상태
     */
    var isFollowed = false
        /**
         * Writable only inside the class, so the companion factories are the only place it
         * changes.
         */
        private set

    /** The same state and ids under the names the alarm screens read. */
    val isFollow: Boolean
        get() = isFollowed

    val sidList: List<String>?
        get() = serviceIds

    override fun toString(): String {
        return "FollowStateChangedEvent{" +
                "serviceIds=" + serviceIds +
                ", isFollowed=" + isFollowed +
                '}'
    }

    companion object {
        const val BUILDER_TYPE = 8
        fun notFollowed(serviceIds: List<String>): FollowStateChangedEvent {
            val event = FollowStateChangedEvent()
            event.serviceIds = serviceIds
            event.isFollowed = false
            return event
        }

        /** The name the follow screens post an unfollow under. */
        fun unfollowed(serviceIds: List<String>): FollowStateChangedEvent = notFollowed(serviceIds)

        fun followed(serviceIds: List<String>): FollowStateChangedEvent {
            val event = FollowStateChangedEvent()
            event.serviceIds = serviceIds
            event.isFollowed = true
            return event
        }

        /** The same events under the names their senders use: following turns a friend's alarm on. */
        fun follow(serviceIds: List<String>): FollowStateChangedEvent = followed(serviceIds)

        fun friendsFollowed(serviceIds: List<String>): FollowStateChangedEvent = followed(serviceIds)

        fun alarmOn(serviceIds: List<String>): FollowStateChangedEvent = followed(serviceIds)

        fun unfollow(serviceIds: List<String>): FollowStateChangedEvent = notFollowed(serviceIds)


        fun alarmOff(serviceIds: List<String>): FollowStateChangedEvent = notFollowed(serviceIds)
    }
}
