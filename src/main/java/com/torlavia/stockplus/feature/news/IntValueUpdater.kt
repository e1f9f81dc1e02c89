/*
 * Writes a fixed Int into the fragment's indicator when update is called.
 */
package com.torlavia.stockplus.feature.news

class IntValueUpdater(private val fragment: StrictNewsFragment, private val value: Int) {
    fun update() {
        fragment.indicatorHolder.indicator.setIntValue(value)
    }
}
