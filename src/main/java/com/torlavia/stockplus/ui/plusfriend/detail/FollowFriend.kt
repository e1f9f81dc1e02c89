/*
 * Follows a friend through the API, stores the returned friend ids, refreshes the requested
 * friend's state, posts those ids on EventBus and emits a message naming selectedFriend; a Failure
 * result is ignored.
 */
package com.torlavia.stockplus.ui.plusfriend.detail

import common.ApiClient
import o.ApiResult
import org.greenrobot.eventbus.EventBus

/**
 * 친구 추가 API를 호출하고 결과를 친구 목록과 화면 이벤트에 반영한다.
 */
internal suspend fun PlusFriendDetailViewModel.followFriend(serviceId: String) {
    when (val result = ApiClient.execute { api.follow(serviceId) }) {
        is ApiResult.Success -> {
            // This runs before the isSuccess check, so the stored ids follow the response even
            // when the follow is reported as unsuccessful.
            friendIdStore.setFriendIds(result.data.data.friends.map { it.serviceId })

            if (result.data.isSuccess) {
                if (result.data.data.friends?.isNotEmpty() == true) {
                    for (item in result.data.data.friends) {
                        // Only the first returned entry whose serviceId matches the requested one
                        // updates state; with no match, state is unchanged.
                        if (serviceId == item.serviceId) {
                            updateFriendState(item)
                            break
                        }
                    }

                    // 팔로우 상태 변경을 다른 화면에 알린다.
                    result.data.data.friends?.let { friends ->
                        EventBus.getDefault().post(
                            FollowStateChangedEvent.friendsFollowed(
                                friends.map { it.serviceId }
                            )
                        )
                    }
                }

                selectedFriend?.let { eventFlow.emit(PlusFriendDetailViewModel.Event.Message(message = "'${it.name}'님을 친구 추가했습니다.")) }
            } else {
                selectedFriend?.let {
                    // A server message takes precedence over the local failure text.
                    eventFlow.emit(PlusFriendDetailViewModel.Event.Message(message = result.data.message ?: "'${it.name}'님을 친구 추가에 실패했습니다."))
                }
            }
        }

        is ApiResult.Failure -> Unit
    }
}
