package com.torlavia.stockplus.ui.asset.chooser

import androidx.viewpager2.widget.ViewPager2
import binding.AssetChooserBinding

class TabPageChangeCallback internal constructor(
    private val activity: AssetChooserActivity,
    private val binding: AssetChooserBinding
) : ViewPager2.OnPageChangeCallback() {

    /**
     * i is the zero-based position of the page that just became selected.
     */
    override fun onPageSelected(i: Int) {
        // Hands the view model and the selected page over to the view model's dispatcher.
        AssetChooserViewModel.dispatch(arrayOf<Any?>(AssetChooserActivity.getViewModel(activity), i), 1720041680, -1720041679, i)
        // Only pages that differ from the current tab are logged as a tab click.
        if (binding.tabLayout.selectedPosition != i) {
            // tabs[i] throws when the current state holds fewer tabs than the pager has pages.
            AssetChooserActivity.getViewModel(activity).logEvent("그룹/탭_클릭", mapOf("eventDetail_1" to AssetChooserActivity.getViewModel(activity).uiState().value.tabs[i].tabName))
        }
    }
}
