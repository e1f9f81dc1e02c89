/*
 * Suspend helpers fetch icon size from the reaction repository for userId.
 */
package com.torlavia.stockplus.ui.post

suspend fun PostDetailViewModel.loadIconSizeWithDefaults() =
    reactionRepository().fetchIconSize(userId = userId, limit = 51)

suspend fun PostDetailViewModel.loadIconSize() =
    reactionRepository().fetchIconSizeById(userId)
