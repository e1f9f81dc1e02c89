/*
 * Applies a choice from the bottom sheet. Position 0 marks the default option, the label comes
 * from SearchActivity.optionList, and then applyOption runs.
 */
package com.torlavia.stockplus.ui.search

import com.torlavia.stockplus.core.common.dialog.SimpleListSelectBottomSheetDialog

/**
 * 선택한 항목을 화면에 반영
 */
class SearchActivityItemSelectListener(val activity: SearchActivity) : SimpleListSelectBottomSheetDialog.OnItemSelectListener {

    override fun onItemSelected(position: Int) {
        activity.isDefaultOption = position == 0
        activity.binding.optionText.text = SearchActivity.optionList[position]
        activity.applyOption()
    }
}
