/*
 * Renders the notification settings screen from one UI state. The when picks the error, empty or
 * list content, and a loading overlay and a sliding toast are then stacked on top in call order.
 * User actions go to the fragment's handlers. The shared isToastVisible holder is passed to the
 * handlers that may show the toast. The same flag drives the toast's enter and exit animation and
 * starts its auto-hide effect.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R

import common.BottomButton
import common.EmptyNotificationView
import common.ErrorView
import common.LoadingIndicator
import common.NotificationSettingUiState
import common.dpToPx

// 상태에 따라 에러·빈 화면·알림 목록 중 하나를 보여 주고,
// 그 위에 로딩 표시와 하단에서 올라오는 토스트를 겹쳐 그린다.
@Composable
internal fun StockNotificationSettingContent(
    uiState: State<NotificationSettingUiState>,
    fragment: StockNotificationSettingFragment,
    isToastVisible: MutableState<Boolean>,
    lazyListState: LazyListState
) {
    // Order matters: an error wins even when items are empty, and null items fall through to the
    // list branch rather than the empty view.
    when {
        uiState.value.isError -> {
            ErrorView {
                fragment.retryLoading()
            }
        }

        uiState.value.items?.isEmpty() == true -> {
            EmptyNotificationView(
                uiState.value.emptyContent,
                uiState.value.emptyActionEnabled.value,
                { fragment.onRefresh() },
                { fragment.onRetry() },
                { fragment.onLoadMore() },
                { fragment.onItemAction(it, isToastVisible) }
            )
        }

        else -> {
            Column(
                modifier = Modifier.Companion.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Companion.Start
            ) {
                // Method references are wrapped in remember so the list gets the same function
                // instances on every recomposition; they stay bound to the fragment seen in the
                // first composition.
                fragment.NotificationSettingList(
                    modifier = Modifier.Companion.weight(1f),
                    listState = lazyListState,
                    state = uiState.value,
                    onAddAlert = { fragment.onDeleteClicked(uiState) },
                    onItemEdit = remember { fragment::onItemContent },
                    onItemToggle = remember { fragment::onItemToggled },
                    onCancel = remember { fragment::onCancelClicked },
                    onSave = remember { fragment::onSaveClicked },
                    onTimeChange = remember { fragment::onTimeChanged },
                    onConditionTypeChange = remember { fragment::onItemSelected },
                    onDaysChange = remember { fragment::onDaysChanged },
                    onSoundChange = remember { fragment::onSoundChanged },
                    onToggle = { fragment.onToggleChanged(it, isToastVisible) }
                )

                if (uiState.value.isEditMode) {
                    // The delete button is enabled only when at least one Alert item is checked;
                    // other item kinds are ignored, and null items give false.
                    val anyCheckboxChecked = uiState.value.items
                        ?.filterIsInstance<NotificationSettingUiState.Item.Alert>()
                        ?.any { it.isChecked.value } ?: false

                    BottomButton(
                        label = "삭제하기",
                        backgroundColor = colorResource(R.color.btn_brand),
                        isEnabled = anyCheckboxChecked,
                        onClick = { fragment.onDeleteConfirmed() }
                    )
                }
            }
        }
    }

    // This is drawn after the content so it overlays it, but it is left out while in error so the
    // retry view stays uncovered.
    if (uiState.value.isLoading && !uiState.value.isError) {
        Box(
            modifier = Modifier.Companion.fillMaxSize(),
            contentAlignment = Alignment.Companion.Center
        ) {
            LoadingIndicator()
        }
    }

    if (isToastVisible.value) {
        // Keyed on Unit, the effect starts when the toast becomes visible and is cancelled once
        // the flag turns false and this block leaves composition; the next show starts it afresh.
        LaunchedEffect(key1 = Unit) {
            autoHideToast(shouldShowView = isToastVisible)
        }
    }

    // This is 87.dp converted to pixels; a positive y points down, so the toast slides in from,
    // and out to, that distance below its resting spot.
    val customOffset = IntOffset(x = 0, y = dpToPx(87.dp).toInt())

    Box(
        modifier = Modifier.Companion
            .fillMaxSize()
            .padding(bottom = 20.dp),
        contentAlignment = Alignment.Companion.BottomCenter
    ) {
        // A damping ratio of 0.65 lets the entrance overshoot slightly before it settles; the exit
        // is a linear tween with the default duration.
        AnimatedVisibility(
            visible = isToastVisible.value,
            enter = slideIn(
                animationSpec = spring(dampingRatio = 0.65f, stiffness = 600f),
                initialOffset = {
                    IntOffset(0, customOffset.y)
                }
            ) + fadeIn(),
            exit = slideOut(
                animationSpec = TweenSpec(easing = LinearEasing),
                targetOffset = {
                    IntOffset(0, customOffset.y)
                }
            ) + fadeOut(),
            content = {
                NotificationToast(shouldShowView = isToastVisible)
            }
        )
    }
}
