/*
 * Supplies a PermissionHelper by building a new PermissionRequester with no arguments on each
 * call.
 */
package com.torlavia.stockplus.util.permission

import com.torlavia.stockplus.core.common.permission.PermissionHelper
import o.PermissionRequester

class PermissionModule {
    fun providePermissionHelper(): PermissionHelper {
        return PermissionRequester()
    }
}
