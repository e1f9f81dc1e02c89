/*
 * Tabs of the follow lists, each carrying the title shown for it.
 */
package com.torlavia.stockplus.ui.follow

enum class FollowTab(val title: String) {
    FOLLOWER("팔로워"),
    FOLLOWING("팔로잉")
}
