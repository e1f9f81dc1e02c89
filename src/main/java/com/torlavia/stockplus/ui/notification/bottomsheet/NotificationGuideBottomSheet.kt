/*
 * Shows a bottom sheet with a guide message for one of four price-alert situations, picked by a
 * type stored in the fragment arguments. newInstance or create builds the fragment: the type and
 * optional maximum count go into the argument bundle, and the two callbacks go into fields.
 * initView reads the type back, closes at once if it is absent, and otherwise sets Compose content
 * whose title and message depend on the type. Confirming runs onTypeSelected and then dismisses,
 * and onDismiss runs onDismissCallback.
 */
package com.torlavia.stockplus.ui.notification.bottomsheet

import android.content.DialogInterface
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.base.BaseBottomSheetDialogFragment
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationGuideBottomSheet.Companion.Type
import shared.ActionDialog
import common.AppTheme
import common.FragmentComposeViewBinding
import o.BottomSheet
import o.TypoText

/**
 * 지정가 알림 관련 안내를 보여주는 BottomSheetDialogFragment
 */
class NotificationGuideBottomSheet : BaseBottomSheetDialogFragment<FragmentComposeViewBinding>() {

    companion object {
        /**
         * Kotlin enums are Serializable, so bundleOf can store a Type and initView reads it back
         * with getSerializable.
         */
        enum class Type {
            NOT_FOUND_ASSET,
            NEED_REALTIME_USA,
            MAX_ALARM_COUNT,
            STOCK_EVENT,
        }

        /**
         * @param type 가이드 타입
         * @param maxAlarmCount 최대 알람 개수 (MAX_ALARM_COUNT 메시지에 표시)
         */
        fun newInstance(
            type: Type,
            maxAlarmCount: Int? = null,
            onTypeSelected: ((Type) -> Unit)? = null,
            onDismissCallback: (() -> Unit)? = null,
        ): NotificationGuideBottomSheet {
            return NotificationGuideBottomSheet().apply {
                // A null maxAlarmCount is stored as a null value under its key, which the getInt
                // call in the message later reads as 1500.
                arguments = bundleOf(
                    "guid_type" to type,
                    "max_alarm_count" to maxAlarmCount
                )
                // The callbacks are kept only in these fields and not in the bundle, so every call
                // site invokes them with ?. in case they are null.
                this.onTypeSelected = onTypeSelected
                this.onDismissCallback = onDismissCallback
            }
        }

        /** The guide of [type]: its confirm runs [onOk], a close without confirming runs [onCancel]. */
        fun create(type: Type, onOk: () -> Unit, onCancel: () -> Unit): NotificationGuideBottomSheet {
            // Both lambdas capture this flag. Tapping confirm sets it and runs onOk, then the
            // dismiss in initView reaches onDismissCallback, which sees true and skips onCancel.
            // Tapping close, or any other dismissal, leaves it false, so onCancel runs.
            var confirmed = false
            return newInstance(
                type,
                onTypeSelected = {
                    confirmed = true
                    onOk()
                },
                onDismissCallback = {
                    if (!confirmed) onCancel()
                },
            )
        }
    }

    private var onTypeSelected: ((Type) -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null

    @Composable
    private fun BottomSheetContentContainer(
        type: Type,
        onTypeSelected: (Type) -> Unit
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // Each Type maps to a fixed message. Only MAX_ALARM_COUNT builds its text at runtime,
            // inserting the count from the arguments.
            TypoText(
                text = when (type) {
                    Type.NOT_FOUND_ASSET -> "종목 정보를 찾을 수 없습니다.\n지정가 알림을 삭제하시거나, 최신앱으로 업데이트 해보세요."
                    Type.STOCK_EVENT -> "유 · 무상증자, 액면분할 등으로 수정주가 이벤트가 발생했습니다. 종목의 시세를 확인해 보세요."
                    Type.NEED_REALTIME_USA -> "미국 종목의 지정가 알림 등록은 실시간 시세 이용자만 가능합니다. 실시간 시세를 신청하시겠어요?"
                    Type.MAX_ALARM_COUNT -> {
                        StringBuilder().apply {
                            append("지정가 알림 등록 가능 개수는 최대 ")
                            // getInt returns the given default when the key is missing or its value
                            // is null, so a null maxAlarmCount or missing arguments shows 1500.
                            append(arguments?.getInt("max_alarm_count", 1500) ?: 1500)
                            append("개입니다. 기존에 등록된 지정가 알림을 삭제 후 재시도해 주세요.")
                        }.toString()
                    }
                },
                typo = AppTypo.Body1,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 13.dp),
                color = colorResource(id = R.color.g90)
            )
            Spacer(modifier = Modifier.height(28.dp))

            // 종목상세 이동 또는 실시간 시세 신청이 가능한 경우에만 버튼 노출
            if(type == Type.STOCK_EVENT || type == Type.NEED_REALTIME_USA) {
                // The left button only dismisses. The right button calls the given onTypeSelected,
                // which initView has wrapped to dismiss afterwards.
                ActionDialog(
                    messageLeft = "닫기",
                    messageRight = when (type) {
                        Type.STOCK_EVENT -> "종목상세 보기"
                        else -> "신청하기"
                    },
                    dismissFunc = {
                        dismiss()
                    },
                    confirmFunc = {
                        onTypeSelected(type)
                    }
                )
            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_compose_view

    override val draggable: Boolean = true

    override fun isScrimVisible(): Boolean = false

    override fun afterViewCreated() = Unit

    override fun initView() {
        // API 33 added a typed getSerializable. Older versions use the untyped call with a safe
        // cast, so a missing key or a value of another type gives null on both paths.
        val type = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("guid_type", Type::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("guid_type") as? Type
            }
        }
        // 가이드 타입이 없으면 바로 닫음
        type ?: run {
            dismiss()
            // The return stops initView before setContent, so no content is composed for a sheet
            // that is already closing.
            return
        }

        binding.composeView.apply {
            // Disposing the composition when the view tree lifecycle is destroyed ties the Compose
            // content to the fragment's view, not to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    BottomSheet(
                        title = if (type == Type.STOCK_EVENT) {
                            "도움말"
                        } else {
                            "안내"
                        }
                    ) {
                        BottomSheetContentContainer(type = type) { type ->
                            onTypeSelected?.invoke(type)
                            // onTypeSelected runs before dismiss. The create flag depends on this
                            // order, because it must be set before onDismiss reads it.
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback runs after the superclass dismissal handling, for every dismissal path.
        onDismissCallback?.invoke()
    }
}
