/*
 * Hands each nickname, null included, unchanged to DrawableImageViewExtensions.bindText together
 * with the activity's nickname view.
 */
package com.torlavia.stockplus.view.activity.more.profile

import kotlinx.coroutines.flow.FlowCollector
import realtime.DrawableImageViewExtensions

internal class NicknameViewCollector(
    private val activity: ProfileEditActivity
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        DrawableImageViewExtensions.bindText(activity.binding.nicknameView, value)
    }
}
