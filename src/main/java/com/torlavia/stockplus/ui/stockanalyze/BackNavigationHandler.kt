/*
 * Ignores its Activity argument and triggers back navigation on the activity held in the field.
 */
package com.torlavia.stockplus.ui.stockanalyze

import android.app.Activity

class BackNavigationHandler(private val activity: StockAnalyzeWebviewActivity) :
    (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        this.activity.onBackPressed()
    }
}
