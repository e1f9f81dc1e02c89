/*
 * Shows a bottom sheet with two share targets, built in Compose inside a view-binding layout. A
 * caller gets an instance from newInstance, assigns onMenuSelectedCallback, then shows the sheet.
 * Tapping either item passes its ShareMenuType to the callback and then dismisses the sheet. If no
 * callback was assigned, the tap is ignored but the sheet still closes.
 */
package com.torlavia.stockplus.ui.news

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment

import common.AppTheme
import common.BottomSheetContent
import common.FragmentComposeViewBinding
import common.ShareMenuItem

class NewsShareSelectBottomsheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {

    /**
     * Null by default, and nothing in this class assigns it, so a selection reaches the host only
     * if the host sets this before a tap.
     */
    var onMenuSelectedCallback: ((ShareMenuType) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_compose_view

    override fun initObserver() = Unit

    override fun isScrimVisible(): Boolean = false

    override fun initViewDataBinding() {
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // Compose content is torn down along with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    BottomSheetContent("공유하기") {
                        Spacer(Modifier.height(16.dp))

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 13.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            // The callback runs before dismiss(), so the host receives the choice
                            // while the sheet is still showing.
                            ShareMenuItem(
                                menu = ShareMenuType.COMMUNITY,
                                onClick = {
                                    onMenuSelectedCallback?.invoke(ShareMenuType.COMMUNITY)
                                    dismiss()
                                },
                            )

                            Spacer(Modifier.width(24.dp))

                            ShareMenuItem(
                                menu = ShareMenuType.DEFAULT,
                                onClick = {
                                    onMenuSelectedCallback?.invoke(ShareMenuType.DEFAULT)
                                    dismiss()
                                },
                            )
                        }

                        Spacer(Modifier.height(28.dp))
                    }
                }
            }
        }
    }

    companion object {
        const val MAX_MENU_ITEMS = 8

        /**
         * Takes no arguments; the only configuration is the callback property, which is set after
         * construction.
         */
        fun newInstance() = NewsShareSelectBottomsheetDialogFragment()
    }
}
