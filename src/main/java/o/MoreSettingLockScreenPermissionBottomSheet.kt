/*
 * Shows a bottom sheet that lists the permissions the lock screen needs and runs a caller's
 * callback when the user confirms. newInstance stores the callback. initViewDataBinding builds the
 * rows and renders them with Compose into the layout's compose view. The confirm button calls the
 * callback and then dismisses the sheet, while the close action only dismisses it. The callback
 * lives only in a field, so a sheet recreated from saved state would hold the no-op default, and
 * onCreate dismisses such a sheet.
 */
package o

import common.FragmentComposeViewBinding
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import common.OverlayPermissionChecker
import realtime.SheetHost

class MoreSettingLockScreenPermissionBottomSheet :
    BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {

    data class Item(
        @DrawableRes val icon: Int,
        val title: String,
        val description: String,
    )

    override val dismissible = true

    /**
     * Starts as a no-op and is replaced only by newInstance; it is not written to the saved state.
     */
    private var onConfirm: () -> Unit = {}

    override fun getLayoutResId(): Int = R.layout.fragment_compose_view

    override fun isScrimVisible() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dismiss when recreated from a saved state.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun initViewDataBinding() {
        // Mutable so the overlay row can be appended; list order is display order, so the overlay
        // row, when present, is always last.
        val items = mutableListOf(
            Item(
                R.drawable.ic24_l_battery_optimum,
                "배터리 최적화 제외",
                "항상 락스크린 실행",
            ),
            Item(
                R.drawable.ic24_l_call,
                "전화",
                "통화 중에 통화 화면을 가리지 않도록 락스크린 숨김",
            ),
        )
        // The overlay row is listed only when drawing over other apps needs a grant; the first
        // two rows always show.
        if (OverlayPermissionChecker.isRequired()) {
            items.add(
                Item(
                    R.drawable.ic24_l_app_top,
                    "다른 앱 위에 표시",
                    "잠금 화면 위에 락스크린 노출",
                ),
            )
        }
        binding.composeView.apply {
            // Disposes the composition when the lifecycle owner of the view tree is destroyed,
            // rather than when the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SheetHost {
                    PermissionDialog(
                        message = "원활한 락스크린 사용을 위해\n권한을 허용해 주세요.",
                        onClickClose = ::dismiss,
                    ) {
                        Spacer(modifier = Modifier.height(16.dp))
                        // Renders two or three rows, each with 28dp of space below it, between the
                        // 16dp top spacer and the confirm button.
                        items.forEach { item ->
                            SettingItemRow(
                                modifier = Modifier.padding(bottom = 28.dp),
                                icon = painterResource(item.icon),
                                name = item.title,
                                description = item.description,
                            )
                        }
                        ConfirmButton(content = "확인", color = colorResource(R.color.btn_brand)) {
                            // The callback runs before dismiss, while the sheet is still showing.
                            onConfirm()
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun onDismissed() {}

    companion object {
        fun newInstance(onConfirm: () -> Unit) =
            MoreSettingLockScreenPermissionBottomSheet().apply { this.onConfirm = onConfirm }
    }
}
