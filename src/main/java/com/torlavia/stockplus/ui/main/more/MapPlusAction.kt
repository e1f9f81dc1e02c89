/*
 * Singleton callback that hands the package name below to AppLauncher on each call.
 */
package com.torlavia.stockplus.ui.main.more

import common.AppLauncher

internal object MapPlusAction : () -> Unit {

    override fun invoke() {
        AppLauncher.launch("com.torlavia.mapplus", 2)
    }
}
