/*
 * Shows a draggable help bottom sheet that explains price-target alarm limits and when alarms
 * fire, drawn entirely with Compose inside the single ComposeView of the fragment layout. Callers
 * build it through newInstance, which puts the maximum alarm count into the arguments bundle and
 * keeps a dismiss callback on the instance. initViewDataBinding lays out a registration section,
 * whose button opens PointInfoActivity, closes the sheet and logs an analytics event, followed by
 * an alarm-criteria section. onDismiss runs the base dismissal first and then the stored callback.
 */
package com.torlavia.stockplus.view.dialog.alarm

import android.content.DialogInterface
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.point.PointInfoActivity
import javax.inject.Inject
import o.AmplitudeTracker
import o.TypoText as AppText
import realtime.BaseBottomSheetFragment as BaseBottomSheet
import common.FragmentComposeViewBinding as BottomSheetBinding
import o.BottomSheet as BottomSheetSurface
import common.AppTheme

class AlarmHelpBottomSheet : o.HiltRealtimeBottomSheetFragment<BottomSheetBinding>() {

    /**
     * Field-injected, so it must be set before the registration button is clicked, since the click
     * handler reads this lateinit property.
     */
    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    override val layoutId: Int = R.layout.fragment_compose_view

    /**
     * Kept only on this instance and not in arguments, so it stays null unless newInstance set it,
     * and onDismiss then invokes nothing.
     */
    private var onDismissCallback: (() -> Unit)? = null

    // ========== BaseBottomSheet Implementation ==========
    override val isDraggable: Boolean = true
    override val isScrimVisible: Boolean = false
    override val isHideable: Boolean = true

    /**
     * Nothing is observed here; the sheet's content depends only on its arguments and fixed text.
     */
    override fun initObserver() {
    }

    override fun initViewDataBinding() {
        binding.composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the content is
            // torn down with the fragment's view rather than with the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    BottomSheetSurface(
                        title = "도움말"
                    ) {
                        Column(
                            modifier = Modifier.padding(horizontal = 13.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The context is read and the activity started before dismiss() is
                            // called, and the analytics event is logged last, after dismissal has
                            // been requested.
                            RegisterAlarm(onClick = {
                                val context = requireContext()
                                startActivity(PointInfoActivity.createIntent(context))
                                dismiss()

                                amplitudeTracker.trackEvent(
                                    action = "더보기/상세보기_클릭",
                                    category = "알림설정",
                                    event = AmplitudeTracker.Event(
                                        itemName = "종목탭_도움말바텀시트",
                                        valueStr = "포인트적립방법확인"
                                    )
                                )
                            })
                            StandardAlarm()
                        }
                    }
                }
            }
        }
    }

    /**
     * The base handling runs first; the callback fires afterwards, only if one was supplied.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    /**
     * Draws one bullet line: a 4dp grey dot centred in a box one Body3 line tall, so it sits level
     * with the first text line even when the text wraps, then an 8dp gap and the text. The
     * trailing 4dp spacer lands in the caller's Column and separates consecutive notices.
     */
    @Composable
    private fun NoticeText(text: String) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier.height(AppTypo.Body3.lineHeight.dp),
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(4.dp)
                        .background(colorResource(R.color.g40), CircleShape)
                )
            }
            Spacer(Modifier.width(8.dp))
            AppText(
                text = text,
                style = AppTypo.Body3,
                color = colorResource(R.color.g50)
            )
        }
        Spacer(Modifier.height(4.dp))
    }

    /**
     * Has no layout of its own and emits its children straight into the calling Column, so its
     * spacers stack vertically; the closing 28dp gap separates it from StandardAlarm.
     */
    @Composable
    private fun RegisterAlarm(onClick: () -> Unit) {
        Spacer(Modifier.height(16.dp))
        AppText(
            text = "알림 등록", style = AppTypo.Body1, color = colorResource(R.color.g90),
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(8.dp))

        // 최대 알림 개수 (인자 값 또는 기본값)
        val maxAlarmCount = arguments?.getInt("max_alarm_count") ?: 1500
        AppText(
            text = "지정가 알림은 20개까지 무료로 제공되며, 포인트를 사용해 최대 ${maxAlarmCount}개까지 등록 가능합니다.",
            style = AppTypo.Body1,
            color = colorResource(R.color.g90),
        )
        Spacer(Modifier.height(20.dp))

        // points label list
        val labelList = listOf(
            "등록 가능 알림 1개 추가 시, 100P가 필요합니다.",
            "지정가 알림 최대 개수는 서비스 정책에 따라 향후 변경될 수 있습니다.",
            "증권 계좌 인증 또는 최초 자산 연동 시 지정가 알림을 30개 추가 지급합니다. (*국내 주식 자산 연동 기준)"
        )
        // Each label becomes one bulleted NoticeText row, in list order.
        labelList.forEach {
            NoticeText(it)
        }

        Spacer(Modifier.height(16.dp))
        // The whole 44dp rounded row is the click target for onClick, with the label and arrow
        // centred together inside it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(
                    colorResource(R.color.g10_elevated),
                    RoundedCornerShape(4.dp)
                )
                .clickable(
                    onClick = onClick
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(
                text = "포인트 적립 방법 확인",
                style = AppTypo.Body2,
                color = colorResource(R.color.g60),
            )
            Icon(
                painter = painterResource(R.drawable.ic16_m_arrow_right),
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp),
                tint = colorResource(R.color.g60)
            )
        }

        Spacer(Modifier.height(28.dp))
    }

    /**
     * Second section, emitted into the same Column; its four bullet lines come from string
     * resources, unlike RegisterAlarm's inline literals.
     */
    @Composable
    private fun StandardAlarm() {
        AppText(
            text = "알림 기준",
            style = AppTypo.Body1,
            color = colorResource(R.color.g90),
            fontWeight = FontWeight.Bold
        )
        Spacer(Modifier.height(8.dp))
        AppText(
            text = "설정한 지정가가 도달 시, 알림이 발송됩니다.\n지정가 최초 도달 후 1시간 동안은 알림이 재발송되지 않습니다.",
            style = AppTypo.Body1,
            color = colorResource(R.color.g90),
        )
        Spacer(Modifier.height(20.dp))

        // 기준 label list
        val labelList = listOf(
            R.string.alarm_help_label1,
            R.string.alarm_help_label2,
            R.string.alarm_help_label3,
            R.string.alarm_help_label4
        )
        labelList.forEach {
            NoticeText(stringResource(it))
        }

        Spacer(Modifier.height(25.dp))
    }

    companion object {
        /**
         * Only the count goes into the arguments bundle; the dismiss lambda is assigned directly
         * to the new instance.
         */
        fun newInstance(maxAlarmCount: Int, onDismiss: () -> Unit): AlarmHelpBottomSheet {
            val fragment = AlarmHelpBottomSheet()
            val args = bundleOf(
                "max_alarm_count" to maxAlarmCount
            )
            fragment.arguments = args
            fragment.onDismissCallback = onDismiss
            return fragment
        }
    }

}
