/*
 * Declares attaching to a Fragment and requesting Camera or Album permission for an activity, with
 * the outcome passed to a Boolean callback.
 */
package com.torlavia.stockplus.core.common.permission

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface PermissionHelper {
    fun attach(fragment: Fragment)
    fun requestPermission(activity: FragmentActivity, type: Type, callback: (Boolean) -> Unit)

    enum class Type {
        Camera,
        Album
    }
}
