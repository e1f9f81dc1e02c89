/*
 * Function object that replaces the activity's theme adapter items with a new list. It sets the
 * adapter's country from the selected theme first.
 */
package com.torlavia.stockplus.ui.theme.detail

import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import realtime.ThemeCountryMapper

class ThemeListObserver(
    private val model: ThemeDetailViewModel,
    private val activity: ThemeDetailActivity
) : (List<ThemeEntity>) -> Unit {
    override fun invoke(list: List<ThemeEntity>) {
        val theme = model.selectedTheme.value
        // With no selected theme the list is ignored and the adapter keeps showing its old items.
        if (theme != null) {
            activity.themeAdapter.country = ThemeCountryMapper.toCountry(theme)
            activity.themeAdapter.items.clear()
            activity.themeAdapter.items.addAll(list)
            activity.themeAdapter.notifyDataSetChanged()
        }
    }
}
