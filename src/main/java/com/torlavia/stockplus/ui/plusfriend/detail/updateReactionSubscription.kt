/*
 * Passes enabled to setSubscribed, always with false as the second argument.
 */
package com.torlavia.stockplus.ui.plusfriend.detail

private suspend fun PlusFriendDetailViewModel.updateReactionSubscription(enabled: Boolean) {
    reactionRepository.setSubscribed(enabled, false)
}
