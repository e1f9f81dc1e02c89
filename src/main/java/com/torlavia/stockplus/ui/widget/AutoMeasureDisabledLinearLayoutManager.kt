/*
 * Vertical linear layout manager that lays items out in reverse order and turns off RecyclerView's
 * auto-measuring.
 */
package com.torlavia.stockplus.ui.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class AutoMeasureDisabledLinearLayoutManager(context: Context) :LinearLayoutManager(context, VERTICAL, true){
    override fun isAutoMeasureEnabled(): Boolean {
        return false
    }
}
