/*
 * Gives the experiment feature access to the host app. It can read and write the switch flag,
 * track analytics events, refresh, handle a back long-click and set the UI mode.
 */
package com.torlavia.stockplus.feature.experiment

import android.app.Activity
import com.torlavia.stockplus.core.model.UiMode

interface ModuleDependencyBridge {
    fun isSwitchEnabled(): Boolean
    fun setSwitchEnabled(enabled: Boolean)

    /**
     * Only category and action are required. The other fields default to null.
     */
    fun trackEvent(
        category: String,
        action: String,
        label: String? = null,
        value: String? = null,
        productId: String? = null,
        price: String? = null,
        quantity: String? = null,
        currency: String? = null,
    )

    fun refresh()

    fun defaultBackLongClickCallback(activity: Activity)

    fun setUiMode(uiMode: UiMode)
}
