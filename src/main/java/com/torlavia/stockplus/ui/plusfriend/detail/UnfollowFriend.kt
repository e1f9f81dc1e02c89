/*
 * Unfollows a friend through the API; on success, selectedFriend is marked unfollowed if the
 * returned ids contain the requested one, the ids are posted on EventBus and a message is emitted,
 * while a Failure result shows its error as a toast.
 */
package com.torlavia.stockplus.ui.plusfriend.detail

import common.ApiClient
import o.ApiResult
import common.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * 친구 해제 API를 호출하고 결과를 선택된 친구와 화면 이벤트에 반영한다.
 */
internal suspend fun PlusFriendDetailViewModel.unfollowFriend(serviceId: String) {
    when (val result = ApiClient.execute { api.unfollow(serviceId) }) {
        is ApiResult.Success -> {
            if (result.data.isSuccess) {
                for (friendId in result.data.data) {
                    if (serviceId == friendId) {
                        // The friend updated is selectedFriend rather than a response entry, and
                        // only when the requested id is among the returned ids.
                        selectedFriend?.let { friend ->
                            friend.followed = false
                            updateFriendState(friend)
                        }
                        break
                    }
                }

                // 팔로우 상태 변경을 다른 화면에 알린다.
                EventBus.getDefault().post(FollowStateChangedEvent.friendsUnfollowed(result.data.data))

                selectedFriend?.let { eventFlow.emit(PlusFriendDetailViewModel.Event.Message(message = "'${it.name}'님을 친구 해제했습니다.")) }
            } else {
                selectedFriend?.let {
                    eventFlow.emit(PlusFriendDetailViewModel.Event.Message(message = result.data.message ?: "'${it.name}'님을 친구 해제에 실패했습니다."))
                }
            }
        }

        is ApiResult.Failure -> {
            // No toast appears when the Failure carries no error; otherwise its message, then its
            // cause's message, then a fixed text is shown.
            result.error?.let { error ->
                ToastUtil.show(
                    error.message
                        ?: error.cause.message
                        ?: "서버와의 연결이 원활하지 않습니다. 잠시 후 다시 시도해주세요."
                )
            }
        }
    }
}
