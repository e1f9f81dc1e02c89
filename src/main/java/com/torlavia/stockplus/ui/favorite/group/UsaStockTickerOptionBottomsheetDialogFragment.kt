/*
 * Shows a bottom sheet that asks whether US stock names should appear as tickers only, with an
 * illustration and a single button. The UI is Compose content hosted in the layout's compose view.
 * Tapping the button stores the ticker-only choice, starts a settings sync, broadcasts a change
 * event and closes the sheet.
 */
package com.torlavia.stockplus.ui.favorite.group

import android.content.DialogInterface
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.setting.UsaStockTickerType
import com.torlavia.stockplus.event.FavoriteAssetSettingChangeEvent
import kotlinx.coroutines.launch
import common.AppTheme
import common.BaseBottomSheetDialogFragment
import common.BaseButton
import common.FragmentComposeViewBinding
import common.Injected
import common.SettingSyncRepository
import common.TitleBottomSheet
import org.greenrobot.eventbus.EventBus
import realtime.DefaultPreferences as DefaultPreference

/**
 * The injected preference and sync repository must be set before the button is tapped, because its
 * handler uses both.
 */
class UsaStockTickerOptionBottomsheetDialogFragment : BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {

    @Injected
    lateinit var defaultPref: DefaultPreference

    @Injected
    lateinit var settingSyncRepository: SettingSyncRepository

    /**
     * Reports true to the base class, so the sheet asks to open fully expanded.
     */
    override fun isFullExpanded(): Boolean = true
    override fun layoutId(): Int = R.layout.fragment_compose_view

    private var listener: Listener? = null

    override fun initViewDataBinding() {
        // Ties the composition to the view tree's lifecycle so it is disposed when the fragment's
        // view is destroyed, not merely when the view is detached.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            AppTheme {
                // Closing from the title bar only dismisses the sheet, so the stored ticker type
                // stays as it was.
                TitleBottomSheet(
                    title = "미국 종목명 티커로만 보실래요?",
                    description = "원하는 방법으로 미국 종목명을 표시할 수 있어요.",
                    onClose = {
                        dismiss()
                    }
                ) {
                    // ContentColumn emits sibling elements with no container of its own, so how
                    // they stack depends on the layout TitleBottomSheet wraps around its content.
                    ContentColumn()
                }
            }
        }
    }

    /* -------------------- composable -------------------- */

    @Composable
    private fun ContentColumn() {
        Spacer(modifier = Modifier.height(16.dp))
        // Padding is applied before the background, so the rounded grey panel sits 13dp in from
        // both sides of the sheet.
        Box(
            modifier = Modifier
                .padding(horizontal = 13.dp)
                .fillMaxWidth()
                .background(
                    color = colorResource(R.color.g10_elevated),
                    shape = RoundedCornerShape(8.dp),
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // ContentScale.Inside shows the image at its own size unless it is larger than the
            // box, in which case it is scaled down with its aspect ratio kept. The null
            // description marks it as decorative.
            Image(
                painter = painterResource(R.drawable.img_name_ticker_choice),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 20.dp)
                    .align(Alignment.Center),
                contentScale = ContentScale.Inside
            )
        }
        Spacer(modifier = Modifier.height(28.dp))
        // Tapping the button only ever stores TICKER_ONLY; this sheet offers no way to pick
        // another type. The preference is written first so that the sync and the event's
        // subscribers both read the new value. The sync runs in the app's scope, which is not tied to
        // this fragment, so it keeps going after the sheet is dismissed and destroyed.
        BaseButton(
            text = "티커만 보기",
            color = colorResource(R.color.btn_brand),
            onTapButton = {
                defaultPref.setUsaStockTickerType(UsaStockTickerType.TICKER_ONLY)
                KSApp.instance().appScope().launch { settingSyncRepository.syncSettings(true) }
                EventBus.getDefault().post(FavoriteAssetSettingChangeEvent())
                dismiss()
            }
        )
    }

    /**
     * Adds nothing beyond the base class's cancel handling.
     */
    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
    }

    override fun isScrimVisible(): Boolean = false

    /**
     * No observers are needed, since the only state change comes from the button.
     */
    override fun initObservers() {}

    companion object

    interface Listener
}
