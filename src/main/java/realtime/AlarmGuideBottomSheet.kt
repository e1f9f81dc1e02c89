package realtime

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import com.torlavia.stockplus.designsystem.typo.AppTypo
import shared.ActionDialog
import common.AppTheme
import common.FragmentComposeViewBinding
import o.BottomSheet
import o.TypoText

/**
 * The guide shown when the alarms reach their limit on the detail screen: the user adds the alarm
 * next to the code's existing ones (append) or registers it anew. The confirm listener gets the
 * choice with the count and the limit the sheet was opened with.
 */
class AlarmGuideBottomSheet : BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {

    var registerConfirmListener: ((isAppend: Boolean, method: Int, maxAlarmCount: Int) -> Unit)? = null

    override fun layoutId(): Int = R.layout.fragment_compose_view

    override val draggable: Boolean = true

    override fun isScrimVisible(): Boolean = false

    override fun afterViewCreated() = Unit

    override fun initView() {
        val args = arguments ?: Bundle()
        val method = args.getInt(ARG_METHOD)
        val maxAlarmCount = args.getInt(ARG_MAX_ALARM_COUNT, 1500)
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    BottomSheet(title = "안내") {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Spacer(modifier = Modifier.height(16.dp))
                            TypoText(
                                text = "지정가 알림 ${method}개 등록됨 (최대 ${maxAlarmCount}개)",
                                typo = AppTypo.Body1,
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 13.dp),
                                color = colorResource(id = R.color.g90)
                            )
                            Spacer(modifier = Modifier.height(28.dp))
                            ActionDialog(
                                messageLeft = "추가등록",
                                messageRight = "신규등록",
                                dismissFunc = { registerConfirmListener?.invoke(true, method, maxAlarmCount) },
                                confirmFunc = { registerConfirmListener?.invoke(false, method, maxAlarmCount) }
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val ARG_METHOD = "method"
        private const val ARG_MAX_ALARM_COUNT = "max_alarm_count"

        fun newInstance(method: Int, maxAlarmCount: Int): AlarmGuideBottomSheet =
            AlarmGuideBottomSheet().apply {
                arguments = bundleOf(ARG_METHOD to method, ARG_MAX_ALARM_COUNT to maxAlarmCount)
            }
    }
}
